/*
 * Holds the seller footer row of the vehicle detail list. It shows the item's title on a button
 * and reports clicks through onOpenMoreVehicles.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/** The button under the seller card that opens the seller's other vehicles. */
class DetailSellerFooterViewModel extends VehicleDetailRecyclerViewHolder<DetailSellerFooterUiModel> {

    interface Listener {
        void onOpenMoreVehicles();
    }

    private final Button mButton;

    DetailSellerFooterViewModel(ViewGroup parent, Typefaces typefaces, Listener listener) {
        super(DetailSellerFooterUiModel.class, parent, R.layout.vehicle_detail_item_seller_footer);
        mButton = itemView.findViewById(R.id.btnMoreVehicles);
        mButton.setTypeface(typefaces.medium);
        // The typeface and click handler are set once at construction. Only the button text
        // depends on the bound model.
        mButton.setOnClickListener(v -> listener.onOpenMoreVehicles());
    }

    @Override
    protected void onBind(@NonNull DetailSellerFooterUiModel uiModel) {
        mButton.setText(uiModel.title);
    }
}
