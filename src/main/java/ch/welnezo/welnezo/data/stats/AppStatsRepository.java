/*
 * Stores string settings in the injected data store under the fixed module name "AppStats", with
 * set, remove and get by key. Each call catches IOException and only logs it through Timber. A
 * failed write or removal is therefore silent, and a failed read returns null.
 */
package ch.welnezo.welnezo.data.stats;

import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Repository to persist App Stats params data.
 */
public class AppStatsRepository implements AppConfigRepository {
    /**
     * Passed with every store call, so keys here are scoped to this module and cannot collide with
     * the same key stored under another module name.
     */
    private static final String MODULE = "AppStats";
    private final IDataStoreService mStoreService;

    @Inject
    public AppStatsRepository(IDataStoreService storeService) {
        this.mStoreService = storeService;
    }

    @Override
    public void setConfig(String key, String value) {
        try {
            mStoreService.put(MODULE, key, value);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public void removeConfig(String key) {
        try {
            mStoreService.remove(MODULE, key);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public String getConfig(String key) {
        try {
            // Checks existence first, so an absent key returns null without calling get.
            if (mStoreService.exists(MODULE, key)) {
                return mStoreService.get(MODULE, key, String.class);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        return null;
    }
}
