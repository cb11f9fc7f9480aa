/*
 * Shows the cash sentinel item in the shared button row layout: a medium-weight title, an empty
 * message line and a button. Clicks go to the Listener given at construction, whichever model is
 * bound.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * The cash sentinel teaser with its button; the button calls the listener.
 */
class DetailCashSentinelViewHolder extends VehicleDetailRecyclerViewHolder<DetailCashSentinelUiModel> {

    interface Listener {
        void onClicked();
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mButton;

    DetailCashSentinelViewHolder(ViewGroup parent, Typefaces typefaces, Listener listener) {
        super(DetailCashSentinelUiModel.class, parent, R.layout.vehicle_detail_item_button);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);
        mButton = itemView.findViewById(R.id.btnAction);
        mTitle.setTypeface(typefaces.medium);
        // The handler is fixed at construction and passes neither model nor position.
        mButton.setOnClickListener(v -> listener.onClicked());
    }

    @Override
    protected void onBind(@NonNull DetailCashSentinelUiModel uiModel) {
        mTitle.setText(uiModel.title);
        // The shared layout's message view is cleared on each bind. Without this, text from an
        // earlier item in a recycled view would remain.
        mMessage.setText(null);
        mButton.setText(uiModel.buttonTitle);
    }
}
