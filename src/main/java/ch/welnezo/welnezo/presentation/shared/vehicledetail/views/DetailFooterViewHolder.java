/*
 * Shows the footer item in the button row layout: the vehicle id text as title and the fraud title
 * on the button, whose click goes to the Listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailFooterUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * The footer with the vehicle id and the fraud-report link; the button calls the listener.
 */
class DetailFooterViewHolder extends VehicleDetailRecyclerViewHolder<DetailFooterUiModel> {

    interface Listener {
        void onClicked();
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mButton;

    DetailFooterViewHolder(ViewGroup parent, Typefaces typefaces, Listener listener) {
        super(DetailFooterUiModel.class, parent, R.layout.vehicle_detail_item_button);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);
        mButton = itemView.findViewById(R.id.btnAction);
        mTitle.setTypeface(typefaces.medium);
        // The click handler is fixed at construction and does not read the bound model.
        mButton.setOnClickListener(v -> listener.onClicked());
    }

    @Override
    protected void onBind(@NonNull DetailFooterUiModel uiModel) {
        mTitle.setText(uiModel.vehicleIdText);
        // The footer has no message, so the shared layout's message view is cleared on each bind
        // to drop text from a recycled view.
        mMessage.setText(null);
        mButton.setText(uiModel.fraudTitle);
    }
}
