/*
 * Shows the empty-state row of the dealer vehicle list: the holder inflates its own row layout,
 * and the adapter supplies the title and message it displays.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;

class DealerPageNoVehicleViewHolder extends RecyclerView.ViewHolder {

    private final ComponentEmptyListBinding emptyListBinding;

    DealerPageNoVehicleViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_result_no_object_item, parent, false));
        // Binds the empty-list component views onto the inflated row once, so bind only sets text
        // and does no view lookups.
        emptyListBinding = ComponentEmptyListBinding.bind(itemView);
    }

    public void bind(final String title, final String message) {
        emptyListBinding.txtNoResultTitle.setText(title);
        emptyListBinding.txtNoResultMessage.setText(message);
    }
}
