/*
 * Keeps a listing's image paths in a local list that drives a header, images, optional add slot
 * and footer layout, and sends the events an adapter needs to stay in step. The constructor loads
 * the listing and update copies its paths into the list; reordering and deleting change only that
 * list until saveChanges sends the new order. Rotation, upload and save each show a progress
 * message and call the listing service on the io scheduler. Each then rebuilds the list from the
 * returned listing and sends -1 for a full refresh. getCount both returns the item count and
 * records where the add slot sits, which setEditMode relies on.
 */
package ch.welnezo.welnezo.mylistings.editimages.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.services.EditImageException;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.viewmodels.MyListingPickImageViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class MyListingEditImageViewModel extends MyListingPickImageViewModel implements IMyListingEditImageViewModel {

    /**
     * Maximum number of images; once the list reaches it the add slot is hidden, and it fills {1}
     * in the title.
     */
    private final int mCapacity;
    private final IMyListingService mMyListingService;
    private final ILocalizationService mLocalizationService;
    private final EventBus<Integer> mDataChanged;
    private final EventBus<Integer> mItemInserted;
    private final EventBus<Integer> mItemRemoved;
    private final List<String> mImageRelativePaths;

    private boolean mEditMode;
    /**
     * Adapter position of the add slot, or -1 when hidden; every getCount call rewrites it, so
     * read it only right after one.
     */
    private int mAddImageButtonIndex;

    /**
     * Listing last loaded or returned by the service; null until the first load completes, and its
     * images.host is used to build image URLs.
     */
    private MyListing mObject;


    public MyListingEditImageViewModel(int myObjectId,
                                       int capacity,
                                       IMyListingService myListingService,
                                       ILocalizationService localizationService,
                                       ITrackingService trackingService) {
        super(myListingService, localizationService, trackingService);

        mCapacity = capacity;
        mMyListingService = myListingService;
        mLocalizationService = localizationService;

        mDataChanged = new EventBus<>(PublishSubject.create());
        mItemInserted = new EventBus<>(PublishSubject.create());
        mItemRemoved = new EventBus<>(PublishSubject.create());

        mImageRelativePaths = new ArrayList<>();

        // The result replaces the local list, and -1 tells observers to reload everything.
        mMyListingService.get(myObjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(listing -> {
                    update(listing);
                    mDataChanged.send(-1);
                }));
    }

    @Override
    public boolean isEditMode() {
        return mEditMode;
    }

    @Override
    public void setEditMode(boolean onOff) {
        // Toggling only adds or removes the add slot, so a call that changes nothing must send
        // nothing.
        if (mEditMode == onOff) return;

        // getCount runs before and after the flip because it also moves mAddImageButtonIndex.
        // Example with 3 images and capacity 10: turning edit mode on gives 6 then 5 items, so
        // position 4 is reported removed; turning it off reports 4 inserted. With the list at
        // capacity both counts match and no event is sent.
        int prevCount = getCount();
        int prevIndex = mAddImageButtonIndex;
        mEditMode = onOff;
        int currCount = getCount();
        int currIndex = mAddImageButtonIndex;
        if (prevCount - currCount == 1) {
            mItemRemoved.send(prevIndex);
            Timber.i("EditMode on %s", prevIndex);
        } else if (currCount - prevCount == 1) {
            mItemInserted.send(currIndex);
            Timber.i("EditMode off %s", currIndex);
        } else if (prevCount != currCount) {
            mDataChanged.send(-1);
        }
    }

    @Override
    public String getActionDoneTitle() {
        return mLocalizationService.localize("general.buttontitle.done");
    }

    @Override
    public String getActionBarTitle() {
        String actionBarTitle = mLocalizationService.localize("mylistings.images.title");
        if (!TextUtils.isEmpty(actionBarTitle)) {
            // Fills {0} with the image count and {1} with the capacity; without a localized
            // template, 3 images and capacity 10 give "3 / 10".
            return actionBarTitle
                    .replace("{0}", String.valueOf(mImageRelativePaths != null ? mImageRelativePaths.size() : 0))
                    .replace("{1}", String.valueOf(mCapacity));
        } else {
            return String.format("%s / %s", (mImageRelativePaths != null ? mImageRelativePaths.size() : 0), mCapacity);
        }

    }

    @Override
    public String getGuidingText() {
        return mLocalizationService.localize("mylistings.images.guidingText");
    }

    @Override
    public int getCount() {
        // One row for the header plus one per image.
        int count = mImageRelativePaths.size() + 1;
        int addImageButtonIndex = -1;
        // The add slot is left out while editing or once the list is full.
        if (mEditMode || mImageRelativePaths.size() >= mCapacity) {
            // without "Add"-Button in EditMode
        } else {
            addImageButtonIndex = count;
            count++;
        }
        mAddImageButtonIndex = addImageButtonIndex;
        // The footer, always last.
        count++;
        return count;
    }

    @Override
    public int getItemType(int position) {
        // Position 0 is the header and the last position the footer; positions 1 to size are
        // images, and anything else is the add slot. Example with 3 images, not editing: 1 to 3
        // are images, 4 is the empty slot, 5 the footer. Calling getCount here also refreshes the
        // add slot index.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getCount() - 1) {
            return TYPE_FOOTER;
        } else if (mImageRelativePaths != null
                && mImageRelativePaths.size() > position - 1) {
            return TYPE_IMAGE;
        } else {
            return TYPE_EMPTY;
        }
    }

    @Override
    public int getObjectIndex(int adapterPosition) {
        // Subtracts the header row to turn an adapter position into a list index.
        return adapterPosition - 1;
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    @Override
    public String get(int index) {
        // index is an adapter position, not a list index, and mObject must be loaded because its
        // host forms the URL.
        final String files = mImageRelativePaths.get(getObjectIndex(index));
        return VehicleUtil.buildImageUrl(mObject.images.host, files, "300x2048/3/90");
    }

    @Override
    public void moveImage(int from, int to) {
        // Both arguments are adapter positions. Example: paths [a, b, c] and move(1, 3) give list
        // indices 0 and 2, so a is removed and reinserted at 2, giving [b, c, a]. No event is sent
        // and nothing is saved until saveChanges.
        if (from == to) return;
        int _from = getObjectIndex(from);
        int _to = getObjectIndex(to);
        String image = mImageRelativePaths.remove(_from);
        mImageRelativePaths.add(_to, image);
    }

    @Override
    public void delete(int position) {
        // Reports the adapter position, not the list index; the server is untouched until
        // saveChanges.
        mImageRelativePaths.remove(getObjectIndex(position));
        mItemRemoved.send(position);
    }

    @Override
    public void saveChanges() {
        // Skips the request when the local order matches the listing's.
        if (hasChanged()) {
            String message = mLocalizationService.localize("hud.statustext.updating");
            sendProgressMessage(message);
            // Sends the whole current order; on failure the local edits stay as they are and only
            // the progress message is cleared.
            mMyListingService
                    .sortImages(mObject.id, mImageRelativePaths)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(myObject -> {
                        update(myObject);
                        mDataChanged.send(-1);
                        sendProgressMessage(null);

                    }, throwable -> {
                        sendProgressMessage(null);
                        Timber.d(throwable, throwable.getLocalizedMessage());
                    });
        }
    }

    @Override
    public void rotateImage(int position) {
        String message = mLocalizationService.localize("hud.statustext.updating");
        sendProgressMessage(message);
        // The image is picked by adapter position, and the list is rebuilt from the listing the
        // service returns.
        mMyListingService
                .rotateImage(mObject, mImageRelativePaths.get(getObjectIndex(position)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(myObject -> {
                    update(myObject);
                    mDataChanged.send(-1);
                    sendProgressMessage(null);

                }, throwable -> {
                    sendProgressMessage(null);
                    Timber.d(throwable, throwable.getLocalizedMessage());
                });

    }

    @Override
    public Observable<Integer> onItemInserted() {
        return mItemInserted.asObservable();
    }

    @Override
    public Observable<Integer> onItemRemoved() {
        return mItemRemoved.asObservable();
    }

    @Override
    public void addImages(int position, List<File> files) {
        // An empty selection shows a toast instead of uploading.
        if (files.isEmpty()) {
            sendToastMessage(mLocalizationService.localize("list.nophoto"));
            return;
        }
        String statusText = mLocalizationService.localize("hud.statustext.updating");
        sendProgressMessage(statusText);
        mMyListingService.uploadImages(mObject, -1, files)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(myObject -> {
                    sendProgressMessage(null);
                    update(myObject);
                    mDataChanged.send(-1);
                }, error -> {
                    sendProgressMessage(null);
                    // Image errors are reported with the listing's maxNumberOfImages; any other
                    // error shows a snackbar whose retry calls addImages again with the same
                    // position and files.
                    if (error instanceof EditImageException) {
                        EditImageException e = (EditImageException) error;
                        notifyImageError(position, e, mObject.maxNumberOfImages);
                    } else {
                        String message = getNetworkErrorMessage(error, true);
                        SnackbarViewModel snackbar = SnackbarViewModel.builder()
                                .message(message)
                                .action(mLocalizationService.localize("general.retry"), () -> addImages(position, files))
                                .duration(0)
                                .create();
                        mSnackbar.send(snackbar);
                    }
                });
    }

    /**
     * Maps an ApiError by its metaData status code: -2 gives the other-failure text and -1 the
     * no-internet text. Any other error or code yields the other-failure text when showDefault is
     * true, else null.
     */
    private String getNetworkErrorMessage(Throwable throwable, boolean showDefault) {
        if (throwable instanceof ApiError) {
            ApiError apiError = (ApiError) throwable;
            MetaData meta = apiError.metaData;
            if (meta != null) {
                if (meta.httpStatusCode == -2) {
                    return mLocalizationService.localize("hud.statustext.otherfailure");
                } else if (meta.httpStatusCode == -1) {
                    return mLocalizationService.localize("hud.statustext.nointernet");
                }
            }
        }
        return showDefault ? mLocalizationService.localize("hud.statustext.otherfailure") : null;
    }

    /**
     * A null listing, or one without image paths, leaves the list empty; any unsaved reorder or
     * delete is discarded.
     */
    private void update(MyListing myObject) {
        mObject = myObject;
        mImageRelativePaths.clear();
        if (mObject != null
                && mObject.images != null
                && mObject.images.relativePaths != null) {
            mImageRelativePaths.addAll(mObject.images.relativePaths);
        }
    }

    private boolean hasChanged() {

        // A missing server list counts as empty.
        List<String> fromObieect = mObject != null && mObject.images != null ? mObject.images.relativePaths : null;
        if (fromObieect == null) fromObieect = new ArrayList<>();

        List<String> me = mImageRelativePaths;
        // Compares size first, then order. Example: local [a, b] against server [b, a] differs at
        // index 0, so the result is true.
        if (me.size() != fromObieect.size()) return true;
        for (int index = 0, count = me.size(); index < count; ++index) {
            String me1 = me.get(index);
            String me2 = fromObieect.get(index);
            if (!TextUtils.equals(me1, me2)) return true;
        }
        return false;
    }
}
