/*
 * Shows the quality label item in the button row layout: its title in medium type, and the extra
 * link on the button, whose click goes to the given listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * The quality label's title and its link; the link calls the listener.
 */
class DetailQualiLogoViewHolder extends VehicleDetailRecyclerViewHolder<DetailQualiLogoUiModel> {

    private final TextView mTitle;
    private final TextView mLink;

    /**
     * The listener type is DetailEquipmentViewHolder.Listener; its single onClicked method carries
     * no model.
     */
    DetailQualiLogoViewHolder(ViewGroup parent, IImageLoader imageLoader, Typefaces typefaces,
            DetailEquipmentViewHolder.Listener listener) {
        super(DetailQualiLogoUiModel.class, parent, R.layout.vehicle_detail_item_button);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mLink = itemView.findViewById(R.id.btnAction);
        mTitle.setTypeface(typefaces.medium);
        mLink.setOnClickListener(v -> listener.onClicked());
    }

    @Override
    protected void onBind(@NonNull DetailQualiLogoUiModel uiModel) {
        mTitle.setText(uiModel.qualiLogoTitle);
        mLink.setText(uiModel.extraLinkTitle);
    }
}
