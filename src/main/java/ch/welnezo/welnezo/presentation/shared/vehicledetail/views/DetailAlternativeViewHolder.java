/*
 * Shows a similar vehicle in the detail list and reports taps to a Listener. The constructor
 * inflates the row, finds its views and installs one click handler. onBind runs through the base
 * class's bind and fills the name, the formatted price and the first photo from the bound model's
 * vehicle. The click handler reads the model at tap time, so it reports whatever was bound last.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.core.consumer.vehicle.VehicleUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** A similar vehicle: its first photo, name and price; a tap opens it. */
public class DetailAlternativeViewHolder extends VehicleDetailRecyclerViewHolder<DetailAlternativeUiModel> {

    interface Listener {
        void onClick(DetailAlternativeViewHolder holder, DetailAlternativeUiModel model);
    }

    private final IImageLoader mImageLoader;
    private final ImageView mPhoto;
    private final TextView mName;
    private final TextView mPrice;

    DetailAlternativeViewHolder(ViewGroup parent, IImageLoader imageLoader, Typefaces typefaces, Listener listener) {
        super(DetailAlternativeUiModel.class, parent, R.layout.vehicle_detail_item_alternative);
        mImageLoader = imageLoader;
        mPhoto = itemView.findViewById(R.id.imgPhoto);
        mName = itemView.findViewById(R.id.txtName);
        mPrice = itemView.findViewById(R.id.txtPrice);
        mName.setTypeface(typefaces.medium);
        // The handler is set once per holder, but getUiModel is read on each tap. It is null until
        // a DetailAlternativeUiModel has been bound, and in that case the tap is dropped.
        itemView.setOnClickListener(v -> {
            if (getUiModel() != null) {
                listener.onClick(this, getUiModel());
            }
        });
    }

    @Override
    protected void onBind(@NonNull DetailAlternativeUiModel uiModel) {
        Vehicle vehicle = uiModel.model;
        mName.setText(vehicle.typeNameFull);
        mPrice.setText(S24Formatter.formatPrice(vehicle.price));
        // The photo loads only when the host and a non-empty path list are both present. Any
        // missing piece falls back to the camera placeholder.
        if (vehicle.images != null && vehicle.images.host != null && vehicle.images.relativePaths != null
                && !vehicle.images.relativePaths.isEmpty()) {
            // Only the first relative path is used. The fixed size string is passed unchanged to
            // buildImageUrl.
            mImageLoader.displayImage(mPhoto, VehicleUtil.Companion.buildImageUrl(vehicle.images.host,
                    vehicle.images.relativePaths.get(0), "300x2048/3/90"), null);
        } else {
            // Setting the placeholder explicitly also replaces a photo left over from the vehicle
            // a recycled holder showed before.
            mPhoto.setImageResource(R.drawable.ic_camera);
        }
    }

    /**
     * Overridden to make the base class's protected getter public. It returns the same bound
     * model, or null.
     */
    @Override
    public DetailAlternativeUiModel getUiModel() {
        return super.getUiModel();
    }
}
