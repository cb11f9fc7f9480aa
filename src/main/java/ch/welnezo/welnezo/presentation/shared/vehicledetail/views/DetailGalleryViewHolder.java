/*
 * Shows one image of the gallery item at a time and keeps the displayed index in mPosition.
 * setCurrentItem changes the image and reports the new index through onPageChanged. A tap on the
 * image reports the view and the current index through onClicked. onBind reapplies the stored
 * index, so a newly bound model opens at the index the holder last showed, if that index exists in
 * it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailGalleryUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

/**
 * Shows one image of the vehicle at a time; a tap opens the full gallery at that image.
 */
class DetailGalleryViewHolder extends VehicleDetailRecyclerViewHolder<DetailGalleryUiModel> {

    interface GalleryListener {
        void onClicked(View view, int index);

        void onPageChanged(int position);
    }

    private final ImageView mImage;
    private final TextView mNoImage;
    private final IImageLoader mImageLoader;
    private final GalleryListener mListener;
    /**
     * Starts at 0 and survives rebinding; only setCurrentItem changes it.
     */
    private int mPosition;

    DetailGalleryViewHolder(ViewGroup parent, IImageLoader imageLoader, GalleryListener listener) {
        super(DetailGalleryUiModel.class, parent, R.layout.vehicle_detail_item_gallery);
        mImageLoader = imageLoader;
        mListener = listener;
        mImage = itemView.findViewById(R.id.imgGallery);
        mNoImage = itemView.findViewById(R.id.txtNoImage);
        // The index is read at tap time, so the tap always matches the image last shown by
        // setCurrentItem.
        mImage.setOnClickListener(v -> mListener.onClicked(v, mPosition));
    }

    @Override
    protected void onBind(@NonNull DetailGalleryUiModel uiModel) {
        mNoImage.setText(uiModel.noImageText);
        // With no image urls only the no-image text shows, and the setCurrentItem call that
        // follows does nothing.
        mNoImage.setVisibility(uiModel.imageUrls.isEmpty() ? View.VISIBLE : View.GONE);
        setCurrentItem(mPosition);
    }

    void setCurrentItem(int position) {
        DetailGalleryUiModel uiModel = getUiModel();
        // Calls before a bind, or with an index out of range, are ignored and keep mPosition. With
        // three images, position 3 or -1 changes nothing.
        if (uiModel == null || position < 0 || position >= uiModel.imageUrls.size()) {
            return;
        }
        mPosition = position;
        mImageLoader.displayImage(mImage, uiModel.imageUrls.get(position), null);
        // Also reached from onBind, so the listener hears the position on every bind that has an
        // image at it.
        mListener.onPageChanged(position);
    }
}
