/*
 * Shows the insurance and leasing links in the property layout: the name view for insurance and
 * the value view for leasing. Each link reports clicks to its own Listener method. Only visibility
 * depends on the urls.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;

/**
 * Links to the insurance and leasing offers; a link without url is hidden.
 */
class DetailExternalServiceViewHolder extends VehicleDetailRecyclerViewHolder<DetailExternalServiceUiModel> {

    interface Listener {
        void onLeasingClicked();

        void onInsuranceClicked();
    }

    private final TextView mInsurance;
    private final TextView mLeasing;

    DetailExternalServiceViewHolder(ViewGroup parent, Listener listener) {
        super(DetailExternalServiceUiModel.class, parent, R.layout.vehicle_detail_item_property);
        mInsurance = itemView.findViewById(R.id.txtName);
        mLeasing = itemView.findViewById(R.id.txtValue);
        // The listener methods carry no url or model; the receiver has to know which vehicle is
        // shown.
        mInsurance.setOnClickListener(v -> listener.onInsuranceClicked());
        mLeasing.setOnClickListener(v -> listener.onLeasingClicked());
    }

    @Override
    protected void onBind(@NonNull DetailExternalServiceUiModel uiModel) {
        mInsurance.setText(uiModel.insuranceTitle);
        // Visibility is set on every bind, so a link hidden for one model reappears for a model
        // that has a url. A null or empty leasingUrl hides only the leasing link.
        mInsurance.setVisibility(TextUtils.isEmpty(uiModel.insuranceUrl) ? View.GONE : View.VISIBLE);
        mLeasing.setText(uiModel.leasingTitle);
        mLeasing.setVisibility(TextUtils.isEmpty(uiModel.leasingUrl) ? View.GONE : View.VISIBLE);
    }
}
