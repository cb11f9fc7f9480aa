package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import android.text.TextUtils;

import androidx.collection.LruCache;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavorite;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;
import ch.welnezo.core.localization.LocalizationUseCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;

import timber.log.Timber;

/**
 * Local storage for vehicleFavorites.
 */
public class VehicleFavoriteStore implements IVehicleFavoriteStore {

    /* JSON Keys to be used in Cache */
    private static final String MODULE = "favorites";
    /**
     * Each vehicle is stored under its own key built from this pattern, e.g. id 42 becomes
     * "v[42]"; all keys live in the "favorites" module.
     */
    private static final String KEY_LAST_MODIFIED = "lastModified";
    private static final String KEY_SORT_BY = "sortBy";
    private static final String KEY_LANGUAGE_ISO_CODE = "currentLanguageIsoCode";
    private static final String KEY_VEHICLE = "v[%d]";
    private static final String KEY_IDS = "ids";
    private static final String KEY_INACTIVE_IDS = "inactiveIds";

    /* Members */
    private final List<Integer> mVehicleIds;
    private final List<Integer> mInactiveIds;
    private final LruCache<Integer, VehicleFavorite> mCachedObjects;


    private Date mDateModified;
    private String mSortBy;
    private final IDataStoreService mDataStoreService;
    private final LocalizationUseCase localizationUseCase;

    VehicleFavoriteStore(IDataStoreService dataStoreService, LocalizationUseCase localizationUseCase) {
        mDataStoreService = dataStoreService;
        this.localizationUseCase = localizationUseCase;
        // Holds at most 50 favorites in memory; older entries are evicted and reloaded from disk
        // on demand by loadFromDisk.
        mCachedObjects = new LruCache<>(50);
        mVehicleIds = new ArrayList<>();
        mInactiveIds = new ArrayList<>();

        // Runs last so the lists and cache above already exist when stored ids are read into them.
        initialize();
    }

    /**
     * Converts a list of integers to an array.
     *
     * @param list List
     * @return Array of integers
     */
    private static Integer[] toArray(final List<Integer> list) {
        final Integer[] ints = new Integer[list.size()];
        list.toArray(ints);
        return ints;
    }

    /**
     * Returns the date the locally cached list of favorites was last modified on.
     * The date is discarded when the language has changed since it was stored.
     *
     * @return date or null if no favorites are locally cached
     */
    @Override
    public Date getLastModified() {
        // A date stored under another language is treated as absent, so callers see null and fetch
        // the favorites again.
        if (!languageDidNotChange()) {
            mDateModified = null;
        }
        return mDateModified;
    }

    @Override
    public String getSortBy() {
        return mSortBy;
    }

    /**
     * Stores the favorites from the response in the cache and updates the full list of favoriteId's. It also updates
     * the last modified date and the sortBy value.
     *
     * @param sortBy Sort string.
     * @param response Response containing the favorites.
     */
    @Override
    public void storeFromResponse(final String sortBy, final VehicleFavoriteResponse response) {
        try {
            synchronized (mVehicleIds) {
                // Clearing first wipes the whole module on disk, so ids of favorites missing from
                // the response do not survive.
                clear();
                if (response.results != null && !response.results.isEmpty()) {
                    for (final VehicleFavorite vf : response.results) {
                        mDataStoreService.put(MODULE, keyForCache(vf.vehicle.id), vf);
                        mCachedObjects.put(vf.vehicle.id, vf);
                        mVehicleIds.add(vf.vehicle.id);

                        if (!vf.vehicle.isOnline) {
                            mInactiveIds.add(vf.vehicle.id);
                        }
                    }

                    // The inactive list is only written when non-empty; clear() has already
                    // removed any earlier one.
                    if (!mInactiveIds.isEmpty()) {
                        mDataStoreService.putArray(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
                    }

                    // With an empty or null result list no id array is written, and initialize()
                    // then starts with no ids.
                    mDataStoreService.putArray(MODULE, KEY_IDS, toArray(mVehicleIds));
                }

                // Store last modified date in memory.
                mDateModified = response.lastModified;

                // Store last-modified date to access it quickly.
                mDataStoreService.put(MODULE, KEY_LAST_MODIFIED, response.lastModified.getTime());

                // The language is saved with the date so a later language change makes
                // getLastModified() return null.
                mDataStoreService.put(MODULE, KEY_LANGUAGE_ISO_CODE, getCurrentLanguageIsoCode());

                // Store sort value to access it quickly.
                mSortBy = sortBy;

                // An empty sort value removes the key rather than storing "", so initialize()
                // reads it back as null.
                if (TextUtils.isEmpty(sortBy)) {
                    mDataStoreService.remove(MODULE, KEY_SORT_BY);
                } else {
                    mDataStoreService.put(MODULE, KEY_SORT_BY, sortBy);
                }
            }
        } catch (final IOException ioe) {
            Timber.e(ioe, ioe.getLocalizedMessage());
        }
    }

    /**
     * Changes the sort order and stores the new sortBy value and the corresponding list of favoriteId's.
     * <p/>
     * <code>IOException</code> is only logged.
     *
     * @param sortBy Sort string.
     * @param vehicleFavoriteIds List of favoriteId's.
     */
    @Override
    public void storeSortBy(final String sortBy, final List<Integer> vehicleFavoriteIds) {
        try {
            // Unlike storeFromResponse, this does not hold the lock on mVehicleIds while replacing
            // the list.
            mSortBy = sortBy;
            if (TextUtils.isEmpty(sortBy)) {
                mDataStoreService.remove(MODULE, KEY_SORT_BY);
            } else {
                mDataStoreService.put(MODULE, KEY_SORT_BY, mSortBy);
            }

            // The given list replaces the order completely; cached favorites and the inactive list
            // are left as they are.
            mVehicleIds.clear();
            mVehicleIds.addAll(vehicleFavoriteIds);
            mDataStoreService.putArray(MODULE, KEY_IDS, toArray(mVehicleIds));
        } catch (final IOException ioe) {
            Timber.e(ioe, ioe.getLocalizedMessage());
        }
    }

    /**
     * Adds a favorite to the locally stored collection of favorites at a given position.
     *
     * @param position Position of the added item.
     * @param favorite <code>VehicleFavorite</code> object to add
     * @throws IOException
     */
    @Override
    public void add(final int position, final VehicleFavorite favorite) throws IOException {
        synchronized (mVehicleIds) {
            // Throws IndexOutOfBoundsException when position is below 0 or above the current size,
            // before anything is written.
            mVehicleIds.add(position, favorite.vehicle.id);
            // Written with put, not putArray as elsewhere for this key.
            mDataStoreService.put(MODULE, KEY_IDS, toArray(mVehicleIds));

            // Store new favorite.
            mCachedObjects.put(favorite.vehicle.id, favorite);
            mDataStoreService.put(MODULE, keyForCache(favorite.vehicle.id), favorite);

            updateInactiveVehicle(favorite.vehicle);
        }
    }

    /**
     * Replaces the vehicle of an existing favorite.
     *
     * @param vehicle to update in cache
     * @throws IOException
     */
    //@formatter:off
    @Override
    public void update(final Vehicle vehicle) throws IOException {
        // Only vehicles that are already favorites are updated; unknown ids are ignored without
        // error.
        if (!mVehicleIds.contains(vehicle.id)) {
            return;
        }
        // If the favorite is neither cached nor on disk, a new empty favorite is created to carry
        // the vehicle.
        VehicleFavorite favorite = load(vehicle.id)
                .toBlocking()
                .firstOrDefault(new VehicleFavorite());
        favorite.vehicle = vehicle;
        // Only disk is written here; an in-memory cached favorite changes only because load()
        // returned that same object.
        mDataStoreService.put(MODULE, keyForCache(vehicle.id), favorite);

        updateInactiveVehicle(vehicle);
    }
    //@formatter:on

    /**
     * Removes a favorite from the cache..
     *
     * @param id ID of the favorite to remove.
     * @throws IOException
     */
    @Override
    public void remove(final int id) throws IOException {
        synchronized (mVehicleIds) {

            // Boxing picks remove(Object) so the id is removed by value, not taken as a list
            // index.
            mVehicleIds.remove(Integer.valueOf(id));
            mCachedObjects.remove(id);
            mDataStoreService.remove(MODULE, keyForCache(id));
            mDataStoreService.putArray(MODULE, KEY_IDS, toArray(mVehicleIds));
            // The inactive array is rewritten only when the id was actually in it.
            if (mInactiveIds.contains(id)) {
                mInactiveIds.remove(Integer.valueOf(id));
                mDataStoreService.putArray(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
            }
        }
    }

    /**
     * Removes all locally stored vehicles, keeping the last-modified date.
     */
    @Override
    public void removeVehicles() {
        // Read before clear(), which resets the date; a date dropped for a changed language stays
        // null.
        final Date lastModified = getLastModified();
        this.clear();
        if (lastModified != null) {
            try {
                mDataStoreService.put(MODULE, KEY_LAST_MODIFIED, lastModified.getTime());
                // The current language is saved again because clear() removed the whole module,
                // including the old language key.
                mDataStoreService.put(MODULE, KEY_LANGUAGE_ISO_CODE, getCurrentLanguageIsoCode());
                mDateModified = lastModified;
            } catch (final IOException ex) {
                Timber.e(ex);
            }
        }
    }

    /**
     * Gets a vehicle from cache or database.
     *
     * @param id Vehicle ID
     * @return Vehicle
     */
    @Override
    public Observable<VehicleFavorite> load(final int id) {
        // Memory is checked first; disk is read only when memory emits null. Errors and a miss on
        // both end the stream without an item.
        return loadFromMemory(id)
                .concatWith(loadFromDisk(id))
                .takeFirst(Util::nonNull)
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Returns a favorite from the cache. If the cache misses then <code>null</code> is emitted.
     *
     * @param vehicleId vehicleId
     * @return VehicleFavorite
     */
    @Override
    public Observable<VehicleFavorite> loadFromMemory(final int vehicleId) {
        // Emits null on a cache miss rather than completing empty, so load() must filter it out.
        return Observable.just(mCachedObjects.get(vehicleId));
    }

    /**
     * Returns the list of all locally stored vehicle IDs
     *
     * @return vehicle ids
     */
    @Override
    public List<Integer> favoriteIds() {
        // The live list is returned, so callers see later changes and can change the store's
        // state.
        return mVehicleIds;
    }

    /**
     * Returns the list of all stored inactive vehicle IDs
     *
     * @return inactive vehicle ids
     */
    @Override
    public List<Integer> inactiveIds() {
        return mInactiveIds;
    }

    /**
     * Clears out the in-memory cache for any favorites that are being stored.
     */
    @Override
    public void clearMemoryCache() {
        mCachedObjects.evictAll();
    }

    /**
     * Clears out any favorites data that has been stored to disk.
     * <p/>
     * <code>IOException</code> is only logged.
     */
    @Override
    public void clear() {
        try {
            mCachedObjects.evictAll();

            mVehicleIds.clear();
            mInactiveIds.clear();
            mSortBy = null;
            mDateModified = null;

            // Removes every key of the module on disk, including ids, date, language and sort
            // value.
            mDataStoreService.remove(MODULE);
        } catch (final IOException ioe) {
            Timber.e(ioe, ioe.getLocalizedMessage());
        }
    }

    @Override
    public void removeHardDeletedVehicles(final List<Integer> hardDeletedVehicleIds) {
        // Each id is removed on its own; a failure is printed and the remaining ids are still
        // processed.
        for (final int id : hardDeletedVehicleIds) {
            try {
                remove(id);
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }

    //region PRIVATE
    private String keyForCache(final int vehicleId) {
        // Locale.US keeps the digits in the key ASCII whatever the device locale.
        return String.format(Locale.US, KEY_VEHICLE, vehicleId);
    }

    /**
     * Returns the favorite with a given id from disk. If no such favorite exists in the local cache,
     * <code>null</code> is emitted.
     *
     * @param vehicleId of the desired <code>VehicleFavorite</code>
     * @return Vehicle favorite from disk
     */
    private Observable<VehicleFavorite> loadFromDisk(final int vehicleId) {
        return Observable.fromCallable(() -> {
            VehicleFavorite favorite = mDataStoreService.get(MODULE, keyForCache(vehicleId), VehicleFavorite.class);
            if (favorite != null) {
                // A disk hit is put back in memory so the next load skips the disk.
                mCachedObjects.put(vehicleId, favorite);
            }
            return favorite;
        });
    }

    private void updateInactiveVehicle(final Vehicle vehicle) throws IOException {
        // Keeps the inactive list in step with isOnline: online vehicles leave it, offline ones
        // join it once.
        if (mInactiveIds.contains(vehicle.id) && vehicle.isOnline) {
            mInactiveIds.remove(Integer.valueOf(vehicle.id));
            mDataStoreService.put(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
        } else if (!mInactiveIds.contains(vehicle.id) && !vehicle.isOnline) {
            mInactiveIds.add(vehicle.id);
            mDataStoreService.put(MODULE, KEY_INACTIVE_IDS, toArray(mInactiveIds));
        }
    }

    private void initialize() {
        try {
            // Get the vehicle-ids that are stored
            final Integer[] ids = mDataStoreService.getArray(MODULE, KEY_IDS, Integer.class);
            if (ids != null && ids.length > 0) {
                mVehicleIds.addAll(Arrays.asList(ids));
            }

            final Integer[] inactiveIds = mDataStoreService.getArray(MODULE, KEY_INACTIVE_IDS, Integer.class);

            // Get the inactive vehicle-ids that are stored
            if (inactiveIds != null && inactiveIds.length > 0) {
                mInactiveIds.addAll(Arrays.asList(inactiveIds));
            }

            // Get the last-modified date.
            if (mDataStoreService.exists(MODULE, KEY_LAST_MODIFIED) && languageDidNotChange()) {
                final Long last = mDataStoreService.get(MODULE, KEY_LAST_MODIFIED, Long.class);
                // A stored value of zero or less is treated as no date.
                if (last > 0) {
                    mDateModified = new Date(last);
                } else {
                    mDateModified = null;
                }
            }

            // Get the sortBy
            if (mDataStoreService.exists(MODULE, KEY_SORT_BY)) {
                mSortBy = mDataStoreService.get(MODULE, KEY_SORT_BY, String.class);
            } else {
                mSortBy = null;
            }
        } catch (final Exception ex) {
            Timber.e(ex, ex.getLocalizedMessage());
            clear();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private boolean languageDidNotChange() {
        // TextUtils.equals treats two nulls as equal, so a missing stored language matches only a
        // null current code.
        return TextUtils.equals(getCurrentLanguageIsoCode(), getStoredLanguageIsoCode());
    }

    private String getCurrentLanguageIsoCode() {
        return localizationUseCase.getCurrentLanguage().getIsoCode();
    }

    private String getStoredLanguageIsoCode() {
        // Stays null when the key is missing or reading fails, which makes the language count as
        // changed unless the current code is null too.
        String storedLanguageIsoCode = null;
        try {
            if (mDataStoreService.exists(MODULE, KEY_LANGUAGE_ISO_CODE)) {
                storedLanguageIsoCode = mDataStoreService.get(MODULE, KEY_LANGUAGE_ISO_CODE, String.class);
            }
        } catch (final IOException ex) {
            Timber.d(ex);
        }
        return storedLanguageIsoCode;
    }
    //endregion
}
