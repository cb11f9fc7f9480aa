/*
 * Shows the energy efficiency row in the name/value property layout. The model's title is the
 * name, and the energy label's value, in medium type, is the value.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEnergyUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * Energy efficiency row: title and the label letter.
 */
class DetailEnergyViewHolder extends VehicleDetailRecyclerViewHolder<DetailEnergyUiModel> {

    private final TextView mTitle;
    private final TextView mLabel;

    DetailEnergyViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(DetailEnergyUiModel.class, parent, R.layout.vehicle_detail_item_property);
        mTitle = itemView.findViewById(R.id.txtName);
        mLabel = itemView.findViewById(R.id.txtValue);
        mLabel.setTypeface(typefaces.medium);
    }

    @Override
    protected void onBind(@NonNull DetailEnergyUiModel uiModel) {
        mTitle.setText(uiModel.title);
        // energyLabel is dereferenced without a null check, so the bound model has to carry a
        // label. getValue supplies the text shown.
        mLabel.setText(uiModel.energyLabel.getValue());
    }
}
