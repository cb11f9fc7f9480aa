package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import android.graphics.drawable.Drawable;

import rx.Observable;

/**
 * The frames of a vehicle's 360° image: downloaded by prepare(), shown one at a time.
 */
public interface IThreeSixtyImageViewModel {

    int getImageCount();

    boolean isReady();

    String getImageUrl(int index);

    void prepare();

    Drawable getImage(int index);

    Observable<Integer> onLoadingProgress();

    Observable<Boolean> onImageReady();

    Observable<String> textOfLoadingMessage();

    void release();

    String textOfOtherFailureMessage();

    String textOfOkButton();
}
