/*
 * Downloads the frames of a vehicle's 360 view one after another and keeps them in memory by
 * index. prepare starts the chain at frame 0, each successful download starts the next one, and
 * the last frame or any failure ends loading. Each success reports an integer percentage on the
 * progress bus, and the end of the run reports on the ready bus whether every frame loaded. Both
 * streams are turned into a freshly computed loading text, either "loading N%" while a run is
 * active or a fixed label. release drops subscriptions and the cached frames.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ThreeSixtyImageViewModel extends SubscriptionViewModel implements IThreeSixtyImageViewModel {

    @NonNull
    private final Map<Integer, Drawable> mResources;

    @NonNull
    private final EventBus<Integer> mDownloadProgress;

    @NonNull
    private final EventBus<Boolean> mImageReadyEvent;

    @NonNull
    private final EventBus<String> mLoadingMessage;

    /**
     * Taken from the vehicle's metadata; 0 when that metadata is missing or its count is not
     * positive.
     */
    private final int mImageCount;

    @Nullable
    private Vehicle mVehicle;

    @NonNull
    private final ILocalizationService mLocalizationService;

    @NonNull
    private final IImageLoader mImageLoader;

    private boolean mIsLoading;
    /**
     * Frames downloaded in the current run; reset by prepare.
     */
    private int mSuccess;

    public ThreeSixtyImageViewModel(@NonNull Vehicle vehicle,
        @NonNull IImageLoader imageLoader,
        @NonNull ILocalizationService localizationService) {
        mResources = new HashMap<>();
        mVehicle = vehicle;
        mLocalizationService = localizationService;
        mImageLoader = imageLoader;
        mDownloadProgress = new EventBus<>(PublishSubject.create());
        mImageReadyEvent = new EventBus<>(PublishSubject.create());
        // mIsLoading is still false here, so the label branch is used and no division by the
        // not-yet-set image count happens.
        mLoadingMessage = new EventBus<>(loadingMessage());
        if (mVehicle.images != null && mVehicle.images.threeSixtyImage != null && mVehicle.images.threeSixtyImage.numberOfImages > 0) {
            mImageCount = mVehicle.images.threeSixtyImage.numberOfImages;
        } else {
            mImageCount = 0;
        }

        // Each event only triggers a recomputation; the text comes from the current loading state,
        // not from the event value.
        Observable<String> imageReady = onImageReady().flatMap(ready -> Observable.just(loadingMessage()));
        Observable<String> progress = onLoadingProgress().flatMap(progressIndicator -> Observable.just(loadingMessage()));
        addSubscription(Observable.merge(imageReady, progress), new OnNextSubscriber<>(loadingMessage -> mLoadingMessage.send(loadingMessage)));
    }

    @Override
    public int getImageCount() {
        return mImageCount;
    }

    @Override
    public boolean isReady() {
        // With zero images this is true before anything is downloaded.
        return mSuccess == mImageCount;
    }

    @Nullable
    @Override
    public String getImageUrl(int index) {
        // Index is zero-based and the file number one-based with three digits: index 0 gives host
        // + "/-/?640x2048/3/90/" + relativePath + "001.jpg", index 41 gives "042.jpg".
        return String.format(
                Locale.US,
                "%s/-/?%s/%s%03d.jpg",
                mVehicle.images.host,
                "640x2048/3/90",
                mVehicle.images.threeSixtyImage.relativePath,
                index + 1);
    }

    @Override
    public void prepare() {
        // Prevents a second download chain from starting while one is running.
        if (!mIsLoading) {
            mIsLoading = true;
            mSuccess = 0;
            downloadImage(0);
        }
    }

    @Nullable
    @Override
    public Drawable getImage(int index) {
        // Null for frames not yet downloaded or after release.
        return mResources.get(index);
    }

    @NonNull
    @Override
    public Observable<Integer> onLoadingProgress() {
        return mDownloadProgress.asObservable()
                .distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<Boolean> onImageReady() {
        return mImageReadyEvent.asObservable();
    }

    @NonNull
    @Override
    public Observable<String> textOfLoadingMessage() {
        return mLoadingMessage.asObservable()
                .distinctUntilChanged();
    }

    @Override
    public void release() {
        onDetach();
        mResources.clear();
    }

    @NonNull
    @Override
    public String textOfOtherFailureMessage() {
        return mLocalizationService.localize("hud.statustext.otherfailure");
    }

    @NonNull
    @Override
    public String textOfOkButton() {
        return mLocalizationService.localize("general.buttontitle.ok");
    }

    /**
     * Download the image, keep it in memory and continue with the next one
     *
     * @param index position
     */
    public void downloadImage(int index) {
        final String url = getImageUrl(index);
        mImageLoader.processImage(mImageLoader.application(), url, new IImageLoader.ICallback() {

            @Override
            public void onError(@NonNull Exception error) {
                // Stops the chain; frames already loaded stay in the map, and prepare restarts
                // from frame 0.
                mIsLoading = false;
                mImageReadyEvent.send(false);
            }

            @Override
            public void onSuccess(@NonNull Drawable resource) {
                mResources.put(index, resource);
                mSuccess++;
                // Integer percentage: with 36 frames, 9 successes give 9 * 100 / 36 = 25.
                mDownloadProgress.send(mSuccess * 100 / mImageCount);
                // The next download starts only from this callback, so frames load strictly in
                // order.
                if ((index + 1) < mImageCount) {
                    downloadImage(index + 1);
                } else {
                    // Cleared before the ready event so the resulting message shows the label
                    // rather than a percentage.
                    mIsLoading = false;
                    mImageReadyEvent.send(mSuccess == mImageCount);
                }
            }
        });
    }

    @NonNull
    private String loadingMessage() {
        if (mIsLoading) {
            // Uses the same percentage formula as the progress event, e.g. "loading 25% " with a
            // trailing space.
            return String.format(Locale.getDefault(),
                    "%s %d%s ",
                    mLocalizationService.localize("matches.navbartitle.loading"),
                    mSuccess * 100 / mImageCount, "%");
        }
        return mLocalizationService.localize("gallery.buttontitle.360view");
    }
}
