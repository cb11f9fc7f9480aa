/*
 * Builds the content of a search-job push notification from the push payload and the notification
 * hit service. The constructor does its waiting up front. It blocks until a sync finishes, reads
 * the unwatched vehicle ids and, when there is exactly one id, loads that vehicle to pick a
 * preview image. Title and message then switch between the payload text for zero or one vehicle
 * and localized multi-vehicle text for more. Per-vehicle summary lines are loaded one by one and
 * cached after the first full build.
 */
package ch.welnezo.welnezo.pushnotification.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.observables.BlockingObservable;

/**
 * This class is used to send a notification for search jobs.
 */

public class NotificationViewModel implements INotificationViewModel {

    /**
     * Ids are read once, right after the sync, and the count, title, message, image and summaries
     * all derive from this list.
     */
    private final List<Integer> mVehicleIds;
    private final PushNotification mData;
    private final NotificationHitService mNotificationHitService;
    private final String mImageUrl;
    /**
     * Filled lazily by getVehicleSummaries and then reused, which is why it is the only non-final
     * field.
     */
    private List<String> mSummaries;
    private final ILocalizationService mLocalizationService;

    public NotificationViewModel(final PushNotification data, final NotificationHitService notificationHitService,
                                 final ILocalizationService localizationService) {
        mData = data;
        mNotificationHitService = notificationHitService;
        mLocalizationService = localizationService;
        // Sync errors are swapped for an empty stream, so a failed sync does not abort
        // construction. toBlocking makes the constructor hold the calling thread until the sync
        // emits or completes.
        final BlockingObservable<VehicleResponse> blockingObservable =
                mNotificationHitService.sync().onErrorResumeNext(Observable.empty()).toBlocking();
        // Wait for the sync to finish, the result itself is not needed
        blockingObservable.firstOrDefault(null);

        // Loads all unwatched vehicle ids
        mVehicleIds = mNotificationHitService.getUnwatchedIds();

        // try to set image of vehicle
        if (mVehicleIds.size() == 1) {
            // Reached only with exactly one id, which getFirstVehicle relies on because it reads
            // index 0.
            final Vehicle vehicle = getFirstVehicle();
            if (vehicle != null) {
                final VehicleViewModel vehicleViewModel = new VehicleViewModel(vehicle, localizationService);
                // Takes the first URL the vehicle view model returns for this size spec. An empty
                // image list or a vehicle that failed to load leaves the image URL null.
                final List<String> images = vehicleViewModel.getImages("300x2048/3/90");
                mImageUrl = images.isEmpty() ? null : images.get(0);
            } else {
                mImageUrl = null;
            }
        } else {
            mImageUrl = null;
        }

    }

    /**
     * Blocks until the first id's vehicle arrives. A load error or an empty result gives null,
     * which the constructor treats as no image. An empty id list would throw
     * IndexOutOfBoundsException, which is why the caller checks the size first.
     */
    private Vehicle getFirstVehicle() {
        return mNotificationHitService.loadById(mVehicleIds.get(0)).onErrorResumeNext(Observable.empty())
                .toBlocking().firstOrDefault(null);
    }

    @Override
    public int getId() {
        return mData.getNotificationId();
    }

    @Override
    public List<Integer> getVehicleIds() {
        return mVehicleIds;
    }

    @Override
    public int getCount() {
        return mVehicleIds.size();
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public String getTitle() {
        // A count of 3 gives the formatted number, a space and the localized multi title, as in "3
        // <title>". A count of 0 or 1 falls back to the payload's own title.
        if (getCount() > 1) {
            return String
                    .format("%s %s", S24Formatter.formatInt(getCount()), mLocalizationService.localize(
                            "notification.multi.title"));
        } else {
            return mData.title;
        }
    }

    @Override
    public String getMessage() {
        // Uses the same threshold as getTitle, so the title and message always switch together.
        if (getCount() > 1) {
            return mLocalizationService.localize("notification.multi.message");
        } else {
            return mData.message;
        }
    }

    @Override
    public String getVehicleSummary(final int position) {
        // Hands its argument to loadById as the id and leaves out the type name, so the text
        // starts with color, mileage or price.
        return getVehicleInfoById(position, false);
    }

    @Override
    public List<String> getVehicleSummaries() {
        // The first call builds the list, and later calls return that same list without reloading,
        // even if it is empty.
        if (mSummaries == null) {
            mSummaries = new ArrayList<>();
        } else {
            return mSummaries;
        }

        // Each id triggers its own blocking load. A vehicle that fails to load adds an empty
        // string, so entries stay aligned by index with getVehicleIds.
        for (final int vehicleId : mVehicleIds) {
            final String summary = getVehicleInfoById(vehicleId, true);
            mSummaries.add(summary);
        }

        return mSummaries;
    }

    /**
     * Builds a comma-separated info text for the vehicle with the given id.
     *
     * @param vehicleId           id of the vehicle.
     * @param firstLineForSummary whether the full type name is put in front.
     * @return the info text, empty if the vehicle could not be loaded.
     */

    private String getVehicleInfoById(final int vehicleId, final boolean firstLineForSummary) {
        // Load errors and empty results both become null, which yields an empty string instead of
        // an exception.
        final Vehicle infoVehicle = mNotificationHitService.loadById(vehicleId)
                .onErrorResumeNext(Observable.empty()).toBlocking().firstOrDefault(null);
        final StringBuilder vehicleInfoText = new StringBuilder();

        if (infoVehicle != null) {
            final IVehicleViewModel vehicleViewModel = new VehicleViewModel(infoVehicle, mLocalizationService);
            if (vehicleInfoText.length() > 0) {
                vehicleInfoText.append("\n");
            }

            // With typeNameFull "T", bodyColor "blue" and positive km, the text reads "T, blue, "
            // followed by the formatted km, ", " and the formatted price. The price segment is
            // always appended.
            if (firstLineForSummary) {
                vehicleInfoText.append(vehicleViewModel.vehicle().typeNameFull);
                vehicleInfoText.append(", ");
            }

            if (!TextUtils.isEmpty(vehicleViewModel.vehicle().bodyColor)) {
                vehicleInfoText.append(vehicleViewModel.vehicle().bodyColor);
            }

            // Mileage is shown only when positive, so zero or negative km skips the segment.
            if (vehicleViewModel.vehicle().km > 0) {
                vehicleInfoText.append(", ");
                vehicleInfoText.append(vehicleViewModel.getFormattedKm());
            }

            vehicleInfoText.append(", ");
            vehicleInfoText.append(vehicleViewModel.getFormattedPrice());

        }

        return vehicleInfoText.toString();
    }

    @Override
    public String getChannelName() {
        return mLocalizationService.localize("notifications.channel.searchjobs");
    }

    @Override
    public String getFavoriteActionLabel() {
        return mLocalizationService.localize("push.vehicle.action.add_as_favorite");
    }

}
