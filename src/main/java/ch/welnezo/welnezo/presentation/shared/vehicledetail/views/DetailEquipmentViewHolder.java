/*
 * Shows the equipment item in the button row layout: a medium-weight title, the equipment entries
 * one per line, and a button whose click goes to the Listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEquipmentUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * The equipment list (first items) with the button to all equipment; the button calls the listener.
 */
class DetailEquipmentViewHolder extends VehicleDetailRecyclerViewHolder<DetailEquipmentUiModel> {

    interface Listener {
        void onClicked();
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mButton;

    DetailEquipmentViewHolder(ViewGroup parent, Typefaces typefaces, Listener listener) {
        super(DetailEquipmentUiModel.class, parent, R.layout.vehicle_detail_item_button);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);
        mButton = itemView.findViewById(R.id.btnAction);
        mTitle.setTypeface(typefaces.medium);
        // The button reports only that it was clicked; the listener receives no model or position.
        mButton.setOnClickListener(v -> listener.onClicked());
    }

    @Override
    protected void onBind(@NonNull DetailEquipmentUiModel uiModel) {
        mTitle.setText(uiModel.title);
        // Each entry becomes one line. Items "ABS" and "Navigation" show as two lines, and an
        // empty list joins to an empty message.
        mMessage.setText(android.text.TextUtils.join("\n", uiModel.items));
        mButton.setText(uiModel.buttonTitle);
    }
}
