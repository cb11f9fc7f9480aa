/*
 * Keeps one universal id in the preference manager. getUniversalId creates and stores a random
 * UUID when the stored value is empty, and fetchUniversalId replaces it with the advertising id
 * when one can be read. The fetch runs in a background task and then tells every listener the id
 * in effect, even after a failure. The limit-ad-tracking flag stays false until a fetch reads it.
 */
package ch.brivetro.digital.utils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UniversalIdUtils implements IUniversalIdUtils {
    private static final String KEY_UNIVERSAL_ID = "TDA_SDK_KEY_UNIVERSAL_ID";
    private static UniversalIdUtils instance;
    private final Set<OnFetchCompletedListener> listeners = new CopyOnWriteArraySet<>();
    private boolean limitAdTrackingEnabled;

    public static synchronized UniversalIdUtils getInstance() {
        if (instance == null) instance = new UniversalIdUtils();
        return instance;
    }

    /** Reads the advertising id in the background; without one a random id is kept. */
    @Override
    public void fetchUniversalId() {
        AsyncManager.getInstance().runAsync(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(BeagleNative.getContext());
                // Set before the id, so it is updated even when the advertising id itself is null.
                limitAdTrackingEnabled = info.isLimitAdTrackingEnabled();
                // Each successful fetch overwrites whatever id was stored before, including a
                // generated one.
                if (info.getId() != null) setUniversalId(info.getId());
            } catch (Exception e) {
                LogUtils.log(BeagleNative.TAG, "No advertising id", e);
            }
            // Read after the try, so on failure listeners get the stored id or a newly generated
            // UUID.
            String universalId = getUniversalId();
            for (OnFetchCompletedListener listener : listeners) listener.onFetchCompleted(universalId);
        });
    }

    @Override
    public void addListener(OnFetchCompletedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnFetchCompletedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Synchronized with setUniversalId, so two first callers cannot each create and store a
     * different UUID.
     */
    @Override
    public synchronized String getUniversalId() {
        BeagleNativePreferenceManager preferences = BeagleNativePreferenceManager.getInstance();
        String universalId = preferences.getStringValue(KEY_UNIVERSAL_ID);
        if (universalId.isEmpty()) {
            universalId = UUID.randomUUID().toString();
            preferences.setStringValue(KEY_UNIVERSAL_ID, universalId);
        }
        return universalId;
    }

    @Override
    public synchronized void setUniversalId(String universalId) {
        BeagleNativePreferenceManager.getInstance().setStringValue(KEY_UNIVERSAL_ID, universalId);
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }
}
