/*
 * Keeps a list of favorite vehicles in a local store and, when a user is signed in, mirrors each
 * change to a remote API. The add, remove, removeAll and toggleFavorite calls build Observables
 * that update the store and the network, then report the outcome on the success, fail and change
 * streams. Account sync, anonymous sync and sort each run as the one subscription held in
 * mSyncSubscription, and report progress codes on mSynchronizationProgress. The constructor
 * watches the authorized user: a logout clears a synced store, and a login starts an account sync.
 * The static compare helpers sort the list locally and also let binary search place a new favorite
 * so the stored id order keeps matching the current sort key.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavorite;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleFavoriteService implements IVehicleFavoriteService {
    private final IVehicleFavoriteStore mStore;
    private final IVehicleFavoriteApiService mApiService;
    private final IUserService mUserService;

    /**
     * Holds the running sync or sort. isSyncing is true while it is non-null and still subscribed;
     * it is reset to null on success, on error and on every user change.
     */
    private Subscription mSyncSubscription;

    private final EventBus<Vehicle> mFavoriteSuccess;
    private final EventBus<Vehicle> mOnFavoriteFail;
    private final EventBus<Integer> mSynchronizationProgress;
    /**
     * Emits a vehicle when an API fetch finds that its online flag differs from what the store's
     * inactive ids said before the fetch.
     */
    private final EventBus<Vehicle> mOnlineStatusChanged = new EventBus<>(rx.subjects.PublishSubject.create());

    /**
     * This is an RxJava 2 subject, unlike the rx 1 buses above, and it is exposed as a buffered
     * Flowable. It fires only after a successful add or remove.
     */
    private final PublishSubject<Vehicle> favoriteChangePublisher = PublishSubject.create();

    VehicleFavoriteService(
            IVehicleFavoriteStore favoriteStore,
            IVehicleFavoriteApiService apiService,
            IUserService userService
    ) {
        mStore = favoriteStore;
        mApiService = apiService;
        mUserService = userService;

        mFavoriteSuccess = new EventBus<>(rx.subjects.PublishSubject.create());
        mOnFavoriteFail = new EventBus<>(rx.subjects.PublishSubject.create());
        // Built from the value 0 rather than a bare subject. Later sends use 1 when a sync starts,
        // 2 on success, 3 on an HTTP 304 error, 5 on any other error and -1 on logout.
        mSynchronizationProgress = new EventBus<>(0);

        userService.onAuthorizedUserChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(user -> {
                    // A sync still running for the previous user is cancelled before anything
                    // else, so it cannot finish after the switch.
                    RxUtil.safetyUnsubscribe(mSyncSubscription);
                    mSyncSubscription = null;

                    // isSynced means the store holds a lastModified date. A logout only clears a
                    // store that was synced with an account, and a login only syncs a store not
                    // yet synced.
                    if (user == null && isSynced()) {
                        // user logout
                        favoriteStore.clear();
                        mSynchronizationProgress.send(-1);
                    } else if (user != null && !isSynced()) {
                        // user login
                        syncWithAccount();
                    }
                }));
    }

    /**
     * Returns a negative value when lo sorts before ro. The switch key is sortBy with its
     * coordinates removed by StringUtil.removeLatLong; compareDistance still reads the full
     * string. Unknown or empty keys fall to the default, which puts the newest dateModified first.
     */
    private static int compare(VehicleFavorite lo, VehicleFavorite ro, String sortBy) {
        Vehicle lv = lo.vehicle;
        Vehicle rv = ro.vehicle;
        int order;

        switch (StringUtil.removeLatLong(sortBy)) {
            case "makemodel_asc":
                order = compareMakeModel(lv, rv);
                break;
            case "makemodel_desc":
                order = -compareMakeModel(lv, rv);
                break;
            case "bodytype_asc":
                order = compareString(lv.bodyType, rv.bodyType);
                break;
            case "bodytype_desc":
                order = -compareString(lv.bodyType, rv.bodyType);
                break;
            case "km_asc":
                // This is a plain int difference, so 30000 km against 50000 km gives -20000 and
                // the lower mileage comes first.
                order = lv.km - rv.km;
                break;
            case "km_desc":
                order = -lv.km + rv.km;
                break;
            case "distance_asc":
                order = compareDistance(sortBy, lv, rv);
                break;
            case "distance_desc":
                order = -compareDistance(sortBy, lv, rv);
                break;
            case "price_asc":
                order = (int) (lv.price - rv.price);
                break;
            case "price_desc":
                order = (int) (-lv.price + rv.price);
                break;
            case "year_asc":
                order = compareDate(lv, rv);
                break;
            case "year_desc":
                order = -compareDate(lv, rv);
                break;
            case "bodycolor_asc":
                order = compareString(lv.bodyColor, rv.bodyColor);
                break;
            case "bodycolor_desc":
                order = -compareString(lv.bodyColor, rv.bodyColor);
                break;
            // Only a descending key exists for hp, so "hp_asc" reaches the default branch.
            case "hp_desc":
                order = (int) (-lv.hp + rv.hp);
                break;
            default:
                // The arguments are reversed here (ro before lo), so later modification dates sort
                // first.
                order = ro.dateModified.compareTo(lo.dateModified);
        }

        // Equal keys fall back to the newest-modified-first order, so two vehicles with the same
        // make and model still get a fixed order.
        if (order == 0) {
            order = ro.dateModified.compareTo(lo.dateModified);
        }
        return order;
    }

    /**
     * Compares the registration year, and the month only when the years match. For example 2015/3
     * against 2015/7 gives -4, and 2014/12 against 2015/1 gives -1.
     */
    private static int compareDate(Vehicle lv, Vehicle rv) {
        int l, r;
        if (lv.firstRegYear == rv.firstRegYear) {
            l = lv.firstRegMonth;
            r = rv.firstRegMonth;
        } else {
            l = lv.firstRegYear;
            r = rv.firstRegYear;
        }
        return l - r;
    }

    private static int compareMakeModel(Vehicle lv, Vehicle rv) {
        int order = compareString(lv.make, rv.make);
        if (order == 0) {
            order = compareString(lv.model, rv.model);
        }
        if (order == 0) {
            order = compareString(lv.typeName, rv.typeName);
        }
        return order;
    }

    /**
     * A null or empty value sorts first. An empty left value returns -1 even when the right value
     * is empty too, and a non-empty pair compares without regard to case.
     */
    private static int compareString(String string1, String string2) {
        if (TextUtils.isEmpty(string1)) {
            return -1;
        }
        if (TextUtils.isEmpty(string2)) {
            return +1;
        }
        return string1.compareToIgnoreCase(string2);
    }

    /**
     * Uses the squared planar distance in degrees from the point parsed out of sortBy; order alone
     * matters, so no square root is taken. From (47, 8), a vehicle at (47.1, 8) scores 0.01 and
     * one at (47, 8.2) scores 0.04, so the first one is nearer.
     */
    private static int compareDistance(String sortBy, Vehicle lv, Vehicle rv) {
        double[] latLng = StringUtil.extractLatLon(sortBy);
        double l = sq(lv.latitude - latLng[0]) + sq(lv.longitude - latLng[1]);
        double r = sq(rv.latitude - latLng[0]) + sq(rv.longitude - latLng[1]);
        return l == r ? 0 : l > r ? +1 : -1;
    }

    private static double sq(double v) {
        return v * v;
    }

    @Override
    public int getCount() {
        return mStore.favoriteIds().size();
    }

    @Override
    public List<Integer> getIds() {
        // Returns a new list, so changes by the caller do not touch the store's id list.
        return new ArrayList<>(mStore.favoriteIds());
    }

    @Override
    public String getSortBy() {
        return mStore.getSortBy();
    }

    private boolean isSynced() {
        return mStore.getLastModified() != null;
    }

    @Override
    public boolean isSyncing() {
        return mSyncSubscription != null && !mSyncSubscription.isUnsubscribed();
    }

    @Override
    public void syncAnonymousAccount() {
        // A second call made while any sync or sort is running is ignored.
        if (isSyncing()) {
            return;
        }

        // Local ids go to the API in batches of 100. Each batch's results are flattened, and each
        // vehicle is written back to the store. An IOException from the store becomes a stream
        // error and ends in onSyncError.
        mSyncSubscription = Observable.from(getIds())
                .buffer(100)
                .flatMap(this::syncAnonymousAccount)
                .flatMap(Observable::from)
                .flatMap(item -> {
                    try {
                        mStore.update(item.vehicle);
                        return Observable.just(item.vehicle);
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                })
                .toCompletable()
                .doOnSubscribe(subscription -> mSynchronizationProgress.send(1))
                .subscribe(this::onSyncSuccess, this::onSyncError);
    }

    /**
     * Fetches a batch with user id 0 and a vehids filter. Any local id that is absent from the
     * response is removed as hard deleted: for the batch [5, 7, 9], if the server returns 5 and 9,
     * then 7 is removed.
     */
    private Observable<List<VehicleFavorite>> syncAnonymousAccount(List<Integer> ids) {
        // The filter is a query fragment such as "vehids=5,7,9".
        String hack = "vehids=" + TextUtils.join(",", ids);
        return mApiService
                .getVehicles(0, hack, mStore.getLastModified())
                .map(it -> it.results)
                .doOnNext(favorites -> {
                            List<Integer> hardDeleted = new ArrayList<>();
                            List<Integer> serverIds = new ArrayList<>();

                            for (VehicleFavorite favorite : favorites) {
                                serverIds.add(favorite.vehicle.id);
                            }

                            for (Integer localId : ids) {
                                if (!serverIds.contains(localId)) {
                                    hardDeleted.add(localId);
                                }
                            }

                            if (!hardDeleted.isEmpty()) {
                                mStore.removeHardDeletedVehicles(hardDeleted);
                            }
                        }
                );
    }

    @Override
    public void syncWithAccount() {
        // Runs only for a logged-in user, and not while another sync or sort is running.
        if (mUserService.isLoggedIn() && !isSyncing()) {
            mSyncSubscription = syncWithAccount(
                    mStore.getSortBy(),
                    mStore.getLastModified()
            )
                    .doOnSubscribe(subscription -> mSynchronizationProgress.send(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(this::onSyncSuccess, this::onSyncError);
        }
    }

    /**
     * isSynced is read when this method is called, not at subscribe time. An unsynced store with
     * local favorites first uploads them to the account. Because of concatMap, the fetch starts
     * only after the upload emits, and it runs whatever boolean the upload returns. The response
     * is then stored under sortBy.
     */
    private Completable syncWithAccount(String sortBy, Date lastModified) {
        return Observable.just(isSynced())
                .flatMap(it -> {
                    if (!it && !mStore.favoriteIds().isEmpty()) {
                        return mApiService.addFavorites(mUserService.getAuthorizedUser().id, mStore.favoriteIds());
                    } else {
                        return Observable.just(true);
                    }
                })
                .concatMap(it -> mApiService.getVehicles(
                        mUserService.getAuthorizedUser().id,
                        StringUtil.update(null, "sort", sortBy),
                        lastModified))
                .map(response -> {
                    mStore.storeFromResponse(sortBy, response);
                    return true;
                })
                .toCompletable();
    }

    @Override
    public Observable<Integer> onSynchronization() {
        return mSynchronizationProgress.asObservable();
    }

    private void onSyncError(Throwable error) {
        RxUtil.safetyUnsubscribe(mSyncSubscription);
        mSyncSubscription = null;
        // A 304 response from the API arrives as an ApiError and is reported with its own progress
        // code, 3, apart from other failures.
        if (error instanceof ApiError && ((ApiError) error).metaData.httpStatusCode == 304) {
            mSynchronizationProgress.send(3);
        } else {
            mSynchronizationProgress.send(5);
        }
    }

    private void onSyncSuccess() {
        RxUtil.safetyUnsubscribe(mSyncSubscription);
        mSyncSubscription = null;
        mSynchronizationProgress.send(2);
    }

    @Override
    public boolean isFavorite(int vehicleId) {
        return mStore.favoriteIds().contains(vehicleId);
    }

    @Override
    public boolean isOnline(int vehicleId) {
        // Any id that is not in the store's inactive ids counts as online, including ids the store
        // has never seen.
        return !mStore.inactiveIds().contains(vehicleId);
    }

    @Override
    public Observable<Boolean> add(final Vehicle v) {
        // For a signed-in user the server is asked first, and the store changes only if it returns
        // true. With no user, the change is local only.
        User user = mUserService.getAuthorizedUser();
        Observable<Boolean> network = user != null
                ? mApiService.addFavorite(user.id, v.id)
                : Observable.just(true);
        return network.concatMap(it -> !it
                ? Observable.just(false)
                : Observable.fromCallable(() -> {
            VehicleFavorite favorite = new VehicleFavorite(v, new Date());
            List<Integer> favorites = new ArrayList<>(mStore.favoriteIds());
            // An id already present is not inserted again, but the call still reports success and
            // fires the events.
            if (!favorites.contains(favorite.vehicle.id)) {
                // The insert position keeps the stored id order sorted by the current sort key.
                int index = binarySearchForPossibleIndexToAdd(favorites, favorite, mStore.getSortBy());
                mStore.add(index, favorite);
            }
            return true;
        }))
                .doOnNext(success -> {
                    if (success) {
                        mFavoriteSuccess.send(v);
                        favoriteChangePublisher.onNext(v);
                    } else {
                        mOnFavoriteFail.send(v);
                    }
                })
                .doOnError(error -> {
                    // A stream error is logged and also reported as a failure for this vehicle.
                    Timber.e(error);
                    mOnFavoriteFail.send(v);
                });
    }

    /**
     * Binary search over the stored id order, loading each probed favorite from the store with a
     * blocking call. It returns 0 for an empty list, an empty sortBy or a probe that fails to
     * load. With km_asc and stored values [10, 20, 30], an item at 25 probes 20 (left becomes 2),
     * then 30 (right becomes 1), and returns index 2.
     */
    private int binarySearchForPossibleIndexToAdd(List<Integer> favorites, VehicleFavorite item, String sortBy) {
        if (favorites.isEmpty() || TextUtils.isEmpty(sortBy)) {
            return 0;
        }
        int left = 0;
        int right = favorites.size() - 1;
        int index = -1;

        while (left <= right && index == -1) {
            int middle = (left + right) / 2;

            int favoriteId = favorites.get(middle);
            VehicleFavorite favorite = mStore.load(favoriteId)
                    .toBlocking()
                    .firstOrDefault(null);

            if (favorite == null) {
                return 0;
            }

            int compareResult = compare(item, favorite, sortBy);

            if (compareResult < 0) {
                right = middle - 1;
                if (left > right) {
                    index = middle;
                }
            } else if (compareResult > 0) {
                left = middle + 1;
                if (left > right) {
                    index = left;
                }
            } else {
                index = middle;
            }
        }

        // Runs only when the search stopped on an equal entry, because then left <= right still
        // holds. It moves the index left over neighbours that compare equal, so the new item goes
        // before the whole run of equal entries.
        while (index > 0 && left <= right) {
            int favoriteId = favorites.get(index - 1);
            VehicleFavorite favorite = mStore.load(favoriteId)
                    .toBlocking()
                    .firstOrDefault(null);

            int compareResult = compare(item, favorite, sortBy);

            if (compareResult == 0) {
                index = index - 1;
            } else {
                break;
            }
        }

        return Math.max(index, 0);
    }

    @Override
    public Observable<Boolean> remove(final Vehicle v) {
        // Here the store is changed before the network call, the reverse of add. fromCallable
        // always yields true, so the server call follows unless the store throws.
        User user = mUserService.getAuthorizedUser();
        Observable<Boolean> network = user != null
                ? mApiService.removeFavorite(user.id, v.id)
                : Observable.just(true);

        return Observable
                .fromCallable(() -> {
                    mStore.remove(v.id);
                    return true;
                })
                .concatMap(it -> !it
                        ? Observable.just(false)
                        : network)
                .doOnNext(success -> {
                    if (success) {
                        mFavoriteSuccess.send(v);
                        favoriteChangePublisher.onNext(v);
                    } else {
                        mOnFavoriteFail.send(v);
                    }
                })
                .doOnError((error) -> {
                    mOnFavoriteFail.send(v);
                });
    }

    @Override
    public Observable<Boolean> removeAll() {
        // The user is read again inside flatMap. The server delete runs only for a signed-in user.
        Observable<Boolean> network = Observable.just(mUserService.getAuthorizedUser())
                .flatMap(user -> {
                    if (user != null) {
                        return mApiService.removeFavorites(mUserService.getAuthorizedUser().id);
                    } else {
                        return Observable.just(true);
                    }
                });

        Observable<Boolean> local = Observable.fromCallable(() -> {
            mStore.removeVehicles();
            return true;
        });

        // The local wipe runs for each network emission, whatever the boolean, and it sends no
        // success or change events.
        return network.flatMap(it -> local);
    }

    /**
     * Chooses remove or add from the current store state and subscribes on the io scheduler
     * without keeping the subscription; each outcome is only logged.
     */
    @Override
    public void toggleFavorite(Vehicle v) {
        (isFavorite(v.id)
                ? remove(v)
                : add(v))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        it -> timber.log.Timber.i("SUCCESS: %s", v.id),
                        it -> timber.log.Timber.i("FAIL: %s", v.id));
    }

    @Override
    public void releaseMemory() {
        mStore.clearMemoryCache();
    }

    @Override
    public Observable<Vehicle> getVehicle(int vehicleId) {
        // Tries the store first, then the API, and keeps the first non-null vehicle. takeFirst
        // unsubscribes as soon as a match passes, so a stored hit does not reach the API. A 404
        // from the API removes the id from the store.
        return loadVehicleFromStore(vehicleId)
                .concatWith(getVehicleFromApi(vehicleId))
                .takeFirst(Util::nonNull)
                .doOnError(error -> {
                    if (isNotFoundError(error)) {
                        safelyRemoveVehicle(vehicleId);
                    }
                });
    }

    @Override
    public Observable<Vehicle> onOnlineStatusChanged() {
        return mOnlineStatusChanged.asObservable();
    }

    @Override
    public Observable<Vehicle> checkOnlineStatus(int vehicleId) {
        return getVehicleFromApi(vehicleId);
    }

    private Observable<Vehicle> getVehicleFromApi(int vehicleId) {
        return mApiService.getVehicleById(vehicleId)
                .doOnNext(vehicle -> {
                    if (vehicle != null) {
                        try {
                            // Read before update so that it shows the stored state from before
                            // this fetch. A store IOException is logged, and the vehicle is still
                            // emitted.
                            boolean wasOnline = isOnline(vehicle.id);
                            mStore.update(vehicle);
                            if (wasOnline != vehicle.isOnline) {
                                mOnlineStatusChanged.send(vehicle);
                            }
                        } catch (IOException e) {
                            Timber.e(e, e.getLocalizedMessage());
                        }
                    }
                });
    }

    private Observable<Vehicle> loadVehicleFromStore(int vehicleId) {
        return mStore.load(vehicleId).map(it -> it != null ? it.vehicle : null);
    }

    @Override
    public Vehicle getFromMemoryCache(int vehicleId) {
        // Checks the memory cache only, with a blocking call. An error or a missing entry gives
        // null.
        VehicleFavorite favoriteFromMemory = mStore.loadFromMemory(vehicleId)
                .onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(null);

        if (favoriteFromMemory != null) {
            return favoriteFromMemory.vehicle;
        } else {
            return null;
        }
    }

    private boolean isNotFoundError(Throwable error) {
        return error instanceof ApiError && ((ApiError) error).metaData.httpStatusCode == 404;
    }

    private void safelyRemoveVehicle(int vehicleId) {
        try {
            mStore.remove(vehicleId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<Vehicle> onFavoriteFail() {
        return mOnFavoriteFail.asObservable();
    }

    @Override
    public Observable<Vehicle> onFavoriteSuccess() {
        return mFavoriteSuccess.asObservable();
    }

    @Override
    public Flowable<Vehicle> onFavoriteChanged() {
        return favoriteChangePublisher.toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void sort(String sortBy) {
        // Null or empty becomes "" for the local sort, but the logged-in branch below passes the
        // original sortBy.
        String finalSortBy = TextUtils.isEmpty(sortBy) ? "" : sortBy;

        Completable completable;

        if (mUserService.isLoggedIn()) {
            // A null lastModified means the sort fetches the account's list without the stored
            // date.
            completable = syncWithAccount(sortBy, null);
        } else {
            completable = Completable.fromCallable(() -> {
                ArrayList<Integer> ids = new ArrayList<>(mStore.favoriteIds());
                // Each comparison loads both favorites from the store with a blocking call.
                // Favorites that fail to load sort after those that load, and two that fail to
                // load count as equal.
                Collections.sort(ids, (oi, oj) -> {
                    VehicleFavorite oiv = mStore.load(oi).toBlocking().firstOrDefault(null);
                    VehicleFavorite ojv = mStore.load(oj).toBlocking().firstOrDefault(null);

                    if (oiv != null && ojv != null) {
                        return compare(oiv, ojv, finalSortBy);
                    } else if (oiv == null && ojv == null) {
                        return 0;
                    } else if (oiv == null) {
                        return +1;
                    } else {
                        return -1;
                    }
                });

                // Stores the new key together with the reordered ids, so later inserts by binary
                // search follow this order.
                mStore.storeSortBy(finalSortBy, ids);
                return true;
            });
        }

        // Unlike the sync calls, a sort cancels any running sync or sort and replaces it rather
        // than being skipped.
        RxUtil.safetyUnsubscribe(mSyncSubscription);
        mSyncSubscription = completable
                .doOnSubscribe(subscription -> mSynchronizationProgress.send(1))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onSyncSuccess, this::onSyncError);
    }
}
