/*
 * Binds a property row: the model's label and value go into two text views that are found once in
 * the constructor.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel;

class DetailPropertyViewHolder extends VehicleDetailRecyclerViewHolder<DetailPropertyUiModel> {

    private final TextView mName;
    private final TextView mValue;

    DetailPropertyViewHolder(ViewGroup parent) {
        super(DetailPropertyUiModel.class, parent, R.layout.vehicle_detail_item_property);
        mName = itemView.findViewById(R.id.txtName);
        mValue = itemView.findViewById(R.id.txtValue);
    }

    /**
     * Each bind overwrites both texts, so a recycled row never shows the previous property's label
     * or value.
     */
    @Override
    protected void onBind(@NonNull DetailPropertyUiModel uiModel) {
        mName.setText(uiModel.propertyLabel);
        mValue.setText(uiModel.propertyValue);
    }
}
