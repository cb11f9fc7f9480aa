// Stand-in for the analytics SDK (Google Tag Manager, not served here): keeps the data layer and logs each event and screen.
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Analytics data layer: keeps the pushed values and logs every event and screen with them. No
 * analytics SDK is part of this build.
 */
public class GtmService implements IGtmService {

    /**
     * Gives the current language, which is read afresh on each push instead of being kept in the
     * data layer.
     */
    private final LocalizationUseCase mLocalizationUseCase;
    /**
     * Values sent with every event. The lock on this map orders pushDataLayer writes against the
     * copy taken in getDefaultDataItems. The site type is put here once, in the constructor.
     */
    private final Map<String, Object> mDataLayer = new HashMap<>();
    /**
     * When false, events are still built but not logged; only setAnalyticsCollectionEnabled
     * changes it.
     */
    private boolean mEnabled = true;

    public GtmService(Application app, Domain domain, IUserService userService, LocalizationUseCase localizationUseCase) {
        mLocalizationUseCase = localizationUseCase;
        // The text of domain.name() becomes the site type of every later event.
        mDataLayer.put(DataLayerItem.SITE_TYPE, domain.name());
    }

    /**
     * Lowest-level push. The caller's values are merged over a copy of the default items, so a key
     * that is also in the data layer wins for this event only, and the stored data layer stays
     * unchanged.
     */
    @Override
    public void pushEvent(String event, Map<String, Object> additionalValues) {
        Map<String, Object> data = getDefaultDataItems();
        if (additionalValues != null) {
            data.putAll(additionalValues);
        }
        if (mEnabled) {
            Timber.d("gtm %s %s", event, data);
        }
    }

    /**
     * Sends category and action only, with no label and no extra values, under the endpoint name
     * "event".
     */
    @Override
    public void pushEvent(String eventCategory, String eventAction) {
        pushEvent(eventCategory, eventAction, null, null, "event");
    }

    @Override
    public void pushEvent(String eventCategory, String eventAction, String eventLabel) {
        pushEvent(eventCategory, eventAction, eventLabel, null, "event");
    }

    /**
     * Puts category, action and, if given, the label into one map, then lets additionalValues
     * override them before the push under endPointName. For example, an EVENT_ACTION key in
     * additionalValues replaces eventAction.
     */
    @Override
    public void pushEvent(String eventCategory, String eventAction, String eventLabel, Map<String, Object> additionalValues, String endPointName) {
        Map<String, Object> data = new HashMap<>();
        data.put(DataLayerItem.EVENT_CATEGORY, eventCategory);
        data.put(DataLayerItem.EVENT_ACTION, eventAction);
        if (eventLabel != null) {
            data.put(DataLayerItem.EVENT_LABEL, eventLabel);
        }
        if (additionalValues != null) {
            data.putAll(additionalValues);
        }
        pushEvent(endPointName, data);
    }

    @Override
    public void pushEvent(String eventCategory, String eventAction, Map<String, Object> additionalValues) {
        pushEvent(eventCategory, eventAction, null, additionalValues, "event");
    }

    @Override
    public void pushEvent(String eventCategory, String eventAction, String eventLabel, Map<String, Object> additionalValues) {
        pushEvent(eventCategory, eventAction, eventLabel, additionalValues, "event");
    }

    /**
     * A screen view is an event named by the SCREENVIEW constant that carries the screen name
     * under ENGLISH_SCREEN_NAME.
     */
    @Override
    public void trackScreen(String screenName) {
        Map<String, Object> data = new HashMap<>();
        data.put(DataLayerItem.ENGLISH_SCREEN_NAME, screenName);
        pushEvent(DataLayerItem.SCREENVIEW, data);
    }

    @Override
    public void pushDataLayer(String key, Object value) {
        synchronized (mDataLayer) {
            mDataLayer.put(key, value);
        }
    }

    /**
     * Copies the data layer under its lock so callers may change the result freely. It then adds
     * the active language's ISO code, which replaces any ACTIVE_LANGUAGE value pushed through
     * pushDataLayer.
     */
    @Override
    public Map<String, Object> getDefaultDataItems() {
        Map<String, Object> data;
        synchronized (mDataLayer) {
            data = new HashMap<>(mDataLayer);
        }
        data.put(DataLayerItem.ACTIVE_LANGUAGE, mLocalizationUseCase.getCurrentLanguage().getIsoCode());
        return data;
    }

    @Override
    public void setAnalyticsCollectionEnabled(boolean isActive) {
        mEnabled = isActive;
    }
}
