/*
 * Row view for one top vehicle: it inflates the item layout, shows the dealer logo and thumbnail
 * through the image loader and the price as text, and keeps the bound model so a click can report
 * it with the holder's adapter position.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

public class TopVehicleViewHolder extends RecyclerView.ViewHolder {

    public final ImageView dealerLogo;
    public final ImageView vehicleImage;
    public final TextView priceText;
    private final IImageLoader mImageLoader;
    private TopVehicleUiModel mUiModel;

    /**
     * position is the adapter position, which can be -1 when the holder has none.
     */
    protected interface Listener {
        void onOpenDetail(final TopVehicleUiModel uiModel, final int position);
    }

    public TopVehicleViewHolder(final ViewGroup parent, final IImageLoader imageLoader, final Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.topvehicles_item, parent, false));
        mImageLoader = imageLoader;
        dealerLogo = itemView.findViewById(R.id.dealerLogo);
        vehicleImage = itemView.findViewById(R.id.vehicleImage);
        priceText = itemView.findViewById(R.id.priceText);
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                // Read once into a local so the click sees one value; clicks before a bind or
                // after bind(null) do nothing.
                final TopVehicleUiModel uiModel = mUiModel;
                if (uiModel != null) {
                    listener.onOpenDetail(uiModel, getAdapterPosition());
                }
            });
        }
    }

    public TopVehicleUiModel getUiModel()
    {
        return mUiModel;
    }

    public void bind(final TopVehicleUiModel uiModel) {
        // Cleared first and set only after the views are filled, so a null model makes clicks do
        // nothing while the previous images and price stay on screen.
        mUiModel = null;
        if (uiModel == null) {
            return;
        }

        mImageLoader.displayImage(dealerLogo, uiModel.logoUrl, null);
        mImageLoader.displayImage(vehicleImage, uiModel.thumbnail, null);
        priceText.setText(uiModel.priceText);

        mUiModel = uiModel;
    }
}
