/*
 * Implements IImageLoader with Glide. Each display method builds a request tied to the view's
 * Context, adds the optional callback through withCallback, and loads into the view. processImage
 * instead hands the Drawable to a custom target, and loadFromVectorDrawable draws a resource into
 * a new Bitmap on the calling thread.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide based image loader of the legacy screens.
 */
public class ImageLoader implements IImageLoader {

    private final Application mApplication;

    public ImageLoader(Application application) {
        mApplication = application;
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public void displayImage(ImageView imageView, String url, ICallback callback) {
        // Glide.with(view context) ties the request to that context's lifecycle, and
        // into(imageView) cancels any earlier request on the same view.
        withCallback(Glide.with(imageView.getContext()).load(url), callback).into(imageView);
    }

    @Override
    public void displayImageWithoutAnimation(ImageView imageView, String url, ICallback callback) {
        // Same as displayImage, but dontAnimate() turns off the transition when the image arrives.
        withCallback(Glide.with(imageView.getContext()).load(url).dontAnimate(), callback).into(imageView);
    }

    @Override
    public void displayImageFromAsset(ImageView imageView, String assetName, ICallback callback) {
        displayImage(imageView, "file:///android_asset/" + assetName, callback);
    }

    @Override
    public void processImage(Context context, String url, ICallback callback) {
        // Unlike the display methods, this one calls callback directly on both outcomes, so
        // callback must not be null here.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onError(new Exception("image not loaded: " + url));
            }

            // There is nothing to release, because the Drawable goes to the callback and this
            // target does not keep it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public Bitmap loadFromVectorDrawable(Context context, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        // Math.max(1, ...) keeps the bitmap at least 1x1: a drawable with no intrinsic size
        // reports -1, and createBitmap rejects sizes below 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw(); otherwise the drawable paints into an empty rectangle.
        // Here it fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void clear(ImageView imageView) {
        Glide.with(imageView.getContext()).clear(imageView);
    }

    /**
     * A null callback leaves the request unchanged. Both listener methods return false, so Glide
     * still shows the error drawable on failure and sets the image on the target on success.
     */
    private RequestBuilder<Drawable> withCallback(RequestBuilder<Drawable> builder, @Nullable ICallback callback) {
        if (callback == null) {
            return builder;
        }
        return builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onError(e != null ? e : new Exception("image not loaded"));
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onSuccess(resource);
                return false;
            }
        });
    }
}
