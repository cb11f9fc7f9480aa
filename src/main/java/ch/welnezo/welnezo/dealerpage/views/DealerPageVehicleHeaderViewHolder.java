/*
 * Row holder for the header of the vehicles tab. It inflates the header layout without attaching
 * it to the parent and binds its views. The adapter then sets the filter button's click action and
 * its label from the view model.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;

/**
 * The first row of the vehicles tab: the button that opens the filter.
 */
class DealerPageVehicleHeaderViewHolder extends RecyclerView.ViewHolder {

    Button mFilterButton;

    DealerPageVehicleHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_page_header, parent, false));
        // Binding runs right after inflation, so the views are ready before any click-setup or
        // bind call.
        ButterKnife.bind(this, itemView);
    }

    void setOnFilterButtonClick(View.OnClickListener listener) {
        mFilterButton.setOnClickListener(listener);
    }

    /**
     * Only the label changes on rebind; the click listener, set separately, stays in place.
     */
    void bind(IDealerPageVehicleViewModel viewModel) {
        mFilterButton.setText(viewModel.textOfFilterButton());
    }
}
