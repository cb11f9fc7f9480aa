/*
 * Shows the contact card's last row, a single dealer-page button inflated from its own layout.
 * bind shows the button with the view model's title, or hides it when that title is null or empty;
 * the click handler is attached by ContactCardAdapter, not here.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IContactItemFooterViewModel;

class ContactItemFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnDealerPage)
    Button mDealerPageButton;

    ContactItemFooterViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_card_footer, parent, false));

        ButterKnife.bind(this, itemView);
    }

    /**
     * GONE rather than INVISIBLE, so a footer without a title takes no space; both branches set
     * visibility because recycled holders keep the previous row's state.
     */
    public void bind(IContactItemFooterViewModel viewModel) {
        if (!TextUtils.isEmpty(viewModel.getMoreListingButtonTitle())) {
            mDealerPageButton.setText(viewModel.getMoreListingButtonTitle());
            mDealerPageButton.setVisibility(View.VISIBLE);
        } else {
            mDealerPageButton.setVisibility(View.GONE);
        }
    }
}
