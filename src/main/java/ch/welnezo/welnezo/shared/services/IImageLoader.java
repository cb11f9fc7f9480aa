/*
 * Contract for loading images by URL or asset name into ImageViews, or into a callback only
 * through processImage, and for drawing a drawable resource into a Bitmap. ICallback receives the
 * loaded Drawable on success or the Exception on failure.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads images into views (legacy screens).
 */
public interface IImageLoader {

    interface ICallback {
        void onSuccess(Drawable drawable);

        void onError(Exception e);
    }

    Application application();

    void displayImage(ImageView imageView, String url, ICallback callback);

    void displayImageWithoutAnimation(ImageView imageView, String url, ICallback callback);

    void displayImageFromAsset(ImageView imageView, String assetName, ICallback callback);

    void processImage(Context context, String url, ICallback callback);

    Bitmap loadFromVectorDrawable(Context context, int drawableResId);

    void clear(ImageView imageView);
}
