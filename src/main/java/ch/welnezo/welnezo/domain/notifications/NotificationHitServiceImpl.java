/*
 * Tracks which vehicles the device's search jobs delivered and which of them the user has not
 * seen. sync blocks for the push token, downloads the hits in the current language, carries over
 * each known hit's watched flag, replaces the stored list and publishes the unwatched ids. Every
 * read goes to the data store afresh, and mUnwatched only holds the last published id list for
 * subscribers. Single vehicles come from the API through the response transformer.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.welnezo.data.notifications.remote.NotificationHitApi;
import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Notification hits: fetched with the device's push token, kept in the data store.
 */
public class NotificationHitServiceImpl implements NotificationHitService {
    private static final String MODULE = "notificationhits";
    private static final String KEY_HITS = "hits";

    private final NotificationUseCase mNotificationUseCase;
    private final NotificationHitApi mApi;
    private final IDataStoreService mStore;
    private final ILocalizationService mLocalizationService;
    private final RxUtil.ApiResponseTransformer<SingleVehicleResponse, Vehicle> mVehicleTransformer;
    private final BehaviorSubject<List<Integer>> mUnwatched = BehaviorSubject.create();

    public NotificationHitServiceImpl(NotificationUseCase notificationUseCase, Retrofit retrofit,
                                      IDataStoreService store, ILocalizationService localizationService) {
        mNotificationUseCase = notificationUseCase;
        mApi = retrofit.create(NotificationHitApi.class);
        mStore = store;
        mLocalizationService = localizationService;
        mVehicleTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SingleVehicleResponse.class);
        // Seeds the BehaviorSubject so subscribers get a list before any sync; an unreadable store
        // seeds it with an empty list.
        mUnwatched.onNext(getUnwatchedIds());
    }

    @Override
    public Observable<VehicleResponse> sync() {
        // fromCallable defers the blocking token call until sync is subscribed and runs it on the
        // subscribing thread. If the call fails, the stream ends with that error and no request is
        // made.
        return Observable.fromCallable(() -> mNotificationUseCase.setupAndGetToken().blockingGet())
                .flatMap(token -> mApi.getHits(token, mLocalizationService.getCurrentIsoLanguage()))
                .map(response -> {
                    // A non-success status or an empty body fails the stream with the status code
                    // in an ApiError, and nothing is stored in that case.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new RuntimeException(new ApiError(response.code()));
                    }
                    VehicleResponse body = response.body();
                    List<VehicleHit> old = getVehicleHits();
                    List<VehicleHit> hits = new ArrayList<>();
                    if (body.results != null) {
                        for (Vehicle v : body.results) {
                            VehicleHit hit = new VehicleHit();
                            hit.id = v.id;
                            // Watched flags carry over by id, so a hit seen before stays seen and
                            // a new id starts unwatched. Each new hit scans the whole old list;
                            // for example, 50 new hits against 50 old ones take 2,500 checks.
                            for (VehicleHit o : old) {
                                if (o.id == v.id) hit.watched = o.watched;
                            }
                            hits.add(hit);
                        }
                    }
                    try {
                        // The stored list is replaced, not merged, so hits absent from the
                        // response lose their watched state. A null results list stores an empty
                        // list.
                        mStore.putArray(MODULE, KEY_HITS, hits.toArray(new VehicleHit[0]));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    // Published after the write, so subscribers get the same ids that
                    // getUnwatchedIds now reads.
                    mUnwatched.onNext(getUnwatchedIds());
                    return body;
                });
    }

    @Override
    public List<VehicleHit> getVehicleHits() {
        try {
            VehicleHit[] hits = mStore.getArray(MODULE, KEY_HITS, VehicleHit.class);
            // Returns a new mutable list on every call; a missing entry and an IOException both
            // give an empty list.
            return hits != null ? new ArrayList<>(Arrays.asList(hits)) : new ArrayList<>();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public List<Integer> getUnwatchedIds() {
        List<Integer> ids = new ArrayList<>();
        for (VehicleHit hit : getVehicleHits()) {
            if (!hit.watched) ids.add(hit.id);
        }
        return ids;
    }

    @Override
    public io.reactivex.Observable<List<Integer>> onUnwatchedIds() {
        return mUnwatched;
    }

    @Override
    public int getCount() {
        // Counts watched and unwatched hits alike, reading the store each time.
        return getVehicleHits().size();
    }

    @Override
    public Observable<Vehicle> loadById(int vehicleId) {
        return mApi.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()).compose(mVehicleTransformer);
    }

    @Override
    public Observable<Boolean> checkOnline(int vehicleId) {
        // A null vehicle gives false, while a load error is passed on rather than turned into
        // false.
        return loadById(vehicleId).map(vehicle -> vehicle != null && vehicle.isOnline);
    }
}
