/*
 * Builds the map markers for favorite vehicles that are online, and tracks the area those markers
 * cover. Construction starts an io-thread load in which each vehicle either joins the first marker
 * within GROUP_MAX_DIFF degrees on both axes, sending a data-changed event with that marker's
 * index, or becomes a new marker at the end of mUiModels, sending an inserted event. On each
 * post-resume the markers are checked against the favorite service again: ids that are no longer
 * favorites are dropped, and a marker that is left empty is removed. getBoundary pads the
 * collected area or falls back to a fixed box, and loadVehicles fetches one marker's vehicle
 * details on demand.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.BoundaryUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleFavoriteMapUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class VehicleFavoriteMapViewModel extends BaseViewModel implements IVehicleFavoriteMapViewModel {

    /**
     * Largest difference in degrees, checked on latitude and longitude separately, at which two
     * positions still share one marker.
     */
    private static final float GROUP_MAX_DIFF = 0.0001f;

    /**
     * Fixed box that getBoundary returns whenever no usable vehicle area has been collected.
     */
    private final BoundaryUiModel mSwitzerlandBoundaryUiModel;

    @NonNull
    private final IVehicleFavoriteService mFavoriteService;

    @NonNull
    private final ILocalizationService mLocalizationService;

    @NonNull
    private final ITrackingService mTrackingService;

    /**
     * Markers in insertion order; every index sent on the three event buses is a position in this
     * list.
     */
    @NonNull
    private final ArrayList<VehicleFavoriteMapUiModel> mUiModels;
    /**
     * Supplies the current token that is sent along with the screen-tracking call in onResume.
     */
    private final NotificationUseCase notificationUseCase;

    /**
     * Raw min/max of the positions of newly created markers; null until the first marker exists,
     * and only ever grown by the shown code, even when markers are removed.
     */
    @Nullable
    private BoundaryUiModel mBoundaryUiModel;

    @NonNull
    private final EventBus<Integer> mDataChanged;

    @NonNull
    private final EventBus<Integer> mItemInserted;

    @NonNull
    private final EventBus<Integer> mItemRemoved;

    public VehicleFavoriteMapViewModel(@NonNull final IVehicleFavoriteService favoriteService,
                                       @NonNull final ITrackingService trackingService,
                                       @NonNull final ILocalizationService localizationService,
                                       NotificationUseCase notificationUseCase) {
        super(localizationService);
        mFavoriteService = favoriteService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
        // The favorite count is only a capacity hint; offline vehicles never become markers, and
        // grouped vehicles share one.
        mUiModels = new ArrayList<>(favoriteService.getCount());
        mSwitzerlandBoundaryUiModel = new BoundaryUiModel(47.8, 45.5, 10.5, 5.9);
        this.notificationUseCase = notificationUseCase;

        mDataChanged = new EventBus<>(PublishSubject.create());
        mItemInserted = new EventBus<>(PublishSubject.create());
        mItemRemoved = new EventBus<>(PublishSubject.create());

        // Runs last, so the list and the event buses exist before the asynchronous load can post
        // events to them.
        initialize();
    }

    @Override
    public int getCount() {
        return mUiModels.size();
    }

    @NonNull
    @Override
    public BoundaryUiModel getBoundary() {
        // Any bound exactly 0 is treated as no data, so a box touching the equator or the prime
        // meridian also falls back to the fixed box.
        if (mBoundaryUiModel == null || mBoundaryUiModel.maxLat == 0 || mBoundaryUiModel.minLat == 0
            || mBoundaryUiModel.maxLng == 0 || mBoundaryUiModel.minLng == 0) {
            return mSwitzerlandBoundaryUiModel;
        }

        // Pad the vehicle area by 20 %, at least 0.01 degrees on each side
        final double diffLat = Math.max(0.01, Math.abs(mBoundaryUiModel.maxLat - mBoundaryUiModel.minLat) * 0.2);
        // Example: latitudes 46.0 to 47.0 give a padding of 0.2 and a result of 45.8 to 47.2; a
        // single marker has a span of 0, so it gets the 0.01 minimum instead.
        final double diffLng = Math.max(0.01, Math.abs(mBoundaryUiModel.maxLng - mBoundaryUiModel.minLng) * 0.2);
        // A new object is returned so that the stored raw bounds stay unpadded for later
        // updateBoundary calls.
        final BoundaryUiModel boundaryUiModel = new BoundaryUiModel();
        boundaryUiModel.maxLat = mBoundaryUiModel.maxLat + diffLat;
        boundaryUiModel.minLat = mBoundaryUiModel.minLat - diffLat;
        boundaryUiModel.maxLng = mBoundaryUiModel.maxLng + diffLng;
        boundaryUiModel.minLng = mBoundaryUiModel.minLng - diffLng;
        return boundaryUiModel;
    }

    @Override
    public int getVehicleIndex(final int vehicleId) {
        // Position in the service's id list, not in mUiModels; List.indexOf gives -1 for an
        // unknown id.
        return mFavoriteService.getIds().indexOf(vehicleId);
    }

    @Override
    public int getNumberOfOfflineObjects(int startIndex, int endIndex) {
        int number = 0;
        final List<Integer> vehicleIds = mFavoriteService.getIds();
        // Counts over the inclusive range startIndex..endIndex, cut off at the end of the id list.
        // Example: 5 ids and endIndex 10 check only indices up to 4, and startIndex > endIndex
        // returns 0.
        while (startIndex <= endIndex && startIndex < vehicleIds.size()) {
            if (!mFavoriteService.isOnline(vehicleIds.get(startIndex))) {
                number++;
            }
            startIndex++;
        }
        return number;
    }

    @Override
    public VehicleFavoriteMapUiModel getItem(int index) {
        return mUiModels.get(index);
    }

    @Override
    public Single<List<VehicleInfoUiModel>> loadVehicles(@NonNull final VehicleFavoriteMapUiModel uiModel) {
        // Runs only when subscribed. Each vehicle is fetched blocking; an error or an empty result
        // yields null and that vehicle is skipped, so the list can be shorter than the marker's id
        // list.
        return Single.fromCallable(() -> {
            final List<VehicleInfoUiModel> vehicles = new ArrayList<>();
            for (final int vehicleId : uiModel.getVehicleIds()) {
                final Vehicle vehicle = mFavoriteService.getVehicle(vehicleId)
                                                        .onErrorResumeNext(rx.Observable.empty())
                                                        .toBlocking().firstOrDefault(null);
                if (vehicle != null) {
                    vehicles.add(new VehicleInfoUiModel(vehicle, mLocalizationService));
                }
            }
            return vehicles;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_favorites_map, notificationUseCase.getCurrentToken());
    }

    @Override
    public void onScreenshotTaken(@NonNull final String login) {
        mTrackingService.trackScreenshotTaken(R.string.screen_favorites_map);
    }

    @Override
    public rx.Observable<Integer> onDataChanged() {
        // Buffers events instead of failing when a subscriber cannot keep up with the io-thread
        // emissions.
        return mDataChanged.asObservable().onBackpressureBuffer();
    }

    @Override
    public rx.Observable<Integer> onItemInserted() {
        return mItemInserted.asObservable().onBackpressureBuffer();
    }

    @Override
    public rx.Observable<Integer> onItemRemoved() {
        return mItemRemoved.asObservable().onBackpressureBuffer();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        removedVehicleWhichIsNotFavorite();
    }

    private void removedVehicleWhichIsNotFavorite() {
        // Iterates over a copy, so that removing markers from mUiModels in the subscriber does not
        // change the source being walked. Markers that lost no ids map to null and are filtered
        // out.
        rx.Observable.from(new ArrayList<>(mUiModels))
                     .subscribeOn(Schedulers.io())
                     .observeOn(Schedulers.io())
                     .map(vehicleFavoriteMapUiModel -> {
                         boolean hasBeenRemoved = false;
                         for (Integer vehiceId : vehicleFavoriteMapUiModel.getIds()) {
                             if (mFavoriteService.isFavorite(vehiceId) == false) {
                                 vehicleFavoriteMapUiModel.remove(vehiceId);
                                 hasBeenRemoved = true;
                             }
                         }
                         return hasBeenRemoved ? vehicleFavoriteMapUiModel : null;
                     })
                     .filter(Util::nonNull)
                     .subscribe(new OnNextSubscriber<>(markerUiModel -> {
                         // The index is looked up at delivery time because earlier removals shift
                         // later positions.
                         final int position = mUiModels.indexOf(markerUiModel);
                         // A marker that still holds vehicles is refreshed in place; one with none
                         // left is removed, and its old position is sent.
                         if (markerUiModel.getCount() > 0) {
                             mDataChanged.send(position);
                         } else {
                             mUiModels.remove(position);
                             mItemRemoved.send(position);
                         }
                     }));
    }

    private void updateBoundary(final double latitude, final double longitude) {
        // The first marker gives a zero-size box at its own position. Later ones only widen it: a
        // box 46.0–46.5 extended by 47.0 becomes 46.0–47.0.
        if (mBoundaryUiModel == null) {
            mBoundaryUiModel = new BoundaryUiModel();
            mBoundaryUiModel.maxLat = latitude;
            mBoundaryUiModel.minLat = latitude;
            mBoundaryUiModel.maxLng = longitude;
            mBoundaryUiModel.minLng = longitude;
        } else {
            mBoundaryUiModel.maxLat = Math.max(mBoundaryUiModel.maxLat, latitude);
            mBoundaryUiModel.minLat = Math.min(mBoundaryUiModel.minLat, latitude);
            mBoundaryUiModel.maxLng = Math.max(mBoundaryUiModel.maxLng, longitude);
            mBoundaryUiModel.minLng = Math.min(mBoundaryUiModel.minLng, longitude);
        }
    }

    private void initialize() {
        // The online flag is checked once on the id and again on the fetched vehicle. Errors are
        // swallowed for the whole stream, so one failing fetch ends the load without emitting the
        // remaining vehicles.
        rx.Observable.from(mFavoriteService.getIds())
                     .filter(mFavoriteService::isOnline)
                     .flatMap(mFavoriteService::getVehicle)
                     .filter(vehicle -> vehicle != null && vehicle.isOnline)
                     .onErrorResumeNext(rx.Observable.empty())
                     .subscribeOn(Schedulers.io())
                     .observeOn(Schedulers.io())
                     .subscribe(new OnNextSubscriber<>(vehicle -> {
                         boolean inserted = false;
                         // The first marker within range wins. The comparison uses the marker's
                         // own coordinates, and a vehicle added to an existing marker does not
                         // extend the boundary.
                         for (VehicleFavoriteMapUiModel markerUiModel : mUiModels) {
                             if (checkIfSameLocation(markerUiModel.getLatitude(), markerUiModel.getLongitude(),
                                                     vehicle.latitude, vehicle.longitude)) {
                                 markerUiModel.add(vehicle);
                                 inserted = true;
                                 mDataChanged.send(mUiModels.indexOf(markerUiModel));
                                 break;
                             }
                         }

                         if (inserted == false) {
                             mUiModels.add(new VehicleFavoriteMapUiModel(vehicle));
                             updateBoundary(vehicle.latitude, vehicle.longitude);
                             // After the append, the new marker sits at the last index, size - 1.
                             mItemInserted.send(mUiModels.size() - 1);
                         }
                     }));
    }

    private boolean checkIfSameLocation(double latOne, double lngOne, double latTwo, double lngTwo) {
        // Example: 46.00000 and 46.00008 differ by 0.00008, which is within 0.0001, so they group
        // only if their longitudes are also that close.
        return Math.abs(latOne - latTwo) <= GROUP_MAX_DIFF && Math.abs(lngOne - lngTwo) <= GROUP_MAX_DIFF;
    }
}
