/*
 * Presents image-picking errors from listing editing as dialog models on an event stream.
 * Subclasses call notifyImageError with an error from the listing service. It picks a localized
 * title and message by error code, attaches the rejected files, and sends one progress view model
 * through mEditImageProgress, which views read via onImageProgress. The OK action drops the
 * rejected files and passes the rest to addImages, while Cancel clears the service's cached
 * images.
 */
package ch.welnezo.welnezo.mylistings.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.services.EditImageException;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import java.io.File;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

@SuppressWarnings("checkstyle:MissingJavadocType")
public abstract class MyListingPickImageViewModel
        extends BaseViewModel
        implements IMyListingPickImageViewModel {

    private final IMyListingService mMyListingService;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;

    /**
     * Shared by notifyImageError, which sends, and onImageProgress, which exposes it to readers;
     * the constructor builds it on a new PublishSubject, so each view model instance has its own
     * stream.
     */
    private final EventBus<IMyListingPickImageProgressViewModel> mEditImageProgress;

    /**
     * MyListingPickImageViewModel
     * @param myListingService IMyListingService
     * @param localizationService ILocalizationService
     * @param trackingService ITrackingService
     */
    public MyListingPickImageViewModel(IMyListingService myListingService, ILocalizationService localizationService, ITrackingService trackingService) {
        // The localization service goes to the base class and is also kept here for building the
        // dialog texts.
        super(localizationService);
        mMyListingService = myListingService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
        mEditImageProgress = new EventBus<>(PublishSubject.create());
    }

    @Override
    public Observable<IMyListingPickImageProgressViewModel> onImageProgress() {
        return mEditImageProgress.asObservable();
    }

    @Override
    public void onScreenshotTaken(String screen) {
        // Tracks the screenshot under the my-listings edit screen resource.
        mTrackingService.trackScreenshotTaken(R.string.screen_my_listings_edit);
    }

    /**
     * notifyImageError
     * @param index int
     * @param e EditImageException
     * @param maxImageCount int
     */
    protected void notifyImageError(final int index, EditImageException e, int maxImageCount) {

        // Only codes 1 and 2 produce a dialog; any other code is logged and nothing is sent, so
        // the view gets no event for it.
        switch (e.errorCode) {
            // image file too large
            case 2: {
                mEditImageProgress.send(
                        MyListingPickImageProgressViewModel.builder()
                                .title(mLocalizationService.localize("mylistings.imageFileTooLargeTitle"))
                                .message(mLocalizationService.localize("mylistings.imageFileTooLargeMessage"))
                                .invalidImages(0, e.errorImages)
                                .positiveButton(mLocalizationService.localize("general.buttontitle.ok"), () -> {
                                    // Removes each rejected file from the full list in place, e.g.
                                    // allImages [a, b, c] with errorImages [c] leaves [a, b],
                                    // which then goes to addImages with the original index.
                                    for (File file : e.errorImages) {
                                        e.allImages.remove(file);
                                    }
                                    addImages(index, e.allImages);
                                })
                                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), mMyListingService::clearCachedImages)
                                .cancelable(true)
                                .create()

                );
                break;
            }

            // picture limit reached
            case 1: {
                mEditImageProgress.send(
                        MyListingPickImageProgressViewModel.builder()
                                .title(mLocalizationService.localize("mylistings.pictureLimitErrorTitle"))
                                .message(mLocalizationService.localize("mylistings.pictureLimitErrorMessage").replace("{0}", String.valueOf(maxImageCount)))
                                .invalidImages(1, e.errorImages)
                                .positiveButton(mLocalizationService.localize("general.buttontitle.ok"), () -> {
                                    // Same recovery as the too-large case: keep only the images
                                    // not in errorImages and add them at index.
                                    for (File file : e.errorImages) {
                                        e.allImages.remove(file);
                                    }
                                    addImages(index, e.allImages);
                                })
                                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), mMyListingService::clearCachedImages)
                                .cancelable(true)
                                .create()

                );

                break;
            }

            default: {
                // Unknown codes are only written to the log with the exception and its message.
                Timber.e(e, e.getLocalizedMessage());
            }
        }
    }
}
