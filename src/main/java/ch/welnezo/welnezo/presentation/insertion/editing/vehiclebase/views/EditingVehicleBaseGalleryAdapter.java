/*
 * Pages through the model's image URLs with one ImageView per page, and reports taps to the
 * listener with the position and an action code. bind copies the URLs and refreshes. Because
 * getItemPosition answers POSITION_NONE, every refresh recreates all pages, so reordered or
 * deleted images show up at once.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The listing's images in the base page's pager; without images one empty tile asks to add one.
 */
public class EditingVehicleBaseGalleryAdapter extends PagerAdapter {
    private final IImageLoader mImageLoader;
    private final Listener mListener;
    private final List<String> mUrls = new ArrayList<>();

    public EditingVehicleBaseGalleryAdapter(IImageLoader imageLoader, Listener listener) {
        mImageLoader = imageLoader;
        mListener = listener;
    }

    public void bind(EditingVehicleBaseUiModel uiModel) {
        mUrls.clear();
        mUrls.addAll(uiModel.imageUrls);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // At least one page: without URLs, a single empty tile is shown.
        return Math.max(1, mUrls.size());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // action 0: the empty tile adds an image, 1: an image opens the gallery
        final int action = mUrls.isEmpty() ? 0 : 1;
        if (action == 1) {
            // Only real images are loaded; the empty tile stays blank and reports position 0 with
            // action 0.
            mImageLoader.displayImage(imageView, mUrls.get(position), null);
        }
        imageView.setOnClickListener(v -> mListener.onClick(position, action));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem answers the ImageView itself, so the page view and the key object are
        // the same.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager drop and recreate every page on notifyDataSetChanged instead of keeping
        // stale images.
        return POSITION_NONE;
    }

    public interface Listener {
        void onClick(int position, int action);
    }
}
