/*
 * Sends page views, events and consent changes to KruxEventAggregator, and keeps the latest
 * segment string that it reports back. The constructor initialises the aggregator with a callback
 * that overwrites the stored segments, so getSegments returns "" until the first callback arrives.
 * The page-view and event calls take integer string-resource IDs and resolve them through the
 * application's resources. The resolved strings become the event name and the Bundle keys passed
 * to the aggregator.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;
import android.os.Bundle;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.legacy.R;

import com.tornerix.androidsdk.aggregator.KruxEventAggregator;

import java.util.Map;

import timber.log.Timber;

public class KruxServiceImpl implements KruxService {

    private final Application mApplication;
    private final IUserService mUserService;
    /**
     * Starts as "" and is replaced by each segment callback. getSegments returns the latest value.
     */
    private String mSegments;

    KruxServiceImpl(Application application, IUserService userService) {
        mApplication = application;
        mUserService = userService;
        mSegments = "";

        KruxEventAggregator.initialize(application, "YOUR_KRUX_CONFIG_ID",
                mSegments -> {
                    Timber.i("KruxSegments: %s", mSegments);
                    this.mSegments = mSegments;
                }, false);
    }

    @Override
    public void trackPageView(int pageId, Map<Integer, String> pageAttrs) {
        Bundle attrsBundle = new Bundle();
        // A null or empty map gives an empty attribute Bundle instead of an error. If two resource
        // IDs resolve to the same text, the Bundle keeps only the value written last.
        if (pageAttrs != null && !pageAttrs.isEmpty()) {
            for (Map.Entry<Integer, String> entry : pageAttrs.entrySet()) {
                attrsBundle.putString(resolveString(entry.getKey()), entry.getValue());
            }
        }

        Bundle customerTypeBundle = new Bundle();
        // Logged out gives "", a logged-in dealer gives "dealer", and any other logged-in user
        // gives "private". isDealer is only asked when a user is logged in.
        if (!mUserService.isLoggedIn()) {
            customerTypeBundle.putString(resolveString(R.string.krux_attr_customerType), "");
        } else if (mUserService.isDealer()) {
            customerTypeBundle.putString(resolveString(R.string.krux_attr_customerType), "dealer");
        } else {
            customerTypeBundle.putString(resolveString(R.string.krux_attr_customerType), "private");
        }

        KruxEventAggregator.trackPageView(resolveString(pageId), attrsBundle, customerTypeBundle);
    }

    @Override
    public void trackEvent(int eventId, Map<Integer, String> attrs) {
        Bundle bundle = new Bundle();
        if (attrs != null && !attrs.isEmpty()) {
            for (Map.Entry<Integer, String> entry : attrs.entrySet()) {
                bundle.putString(resolveString(entry.getKey()), entry.getValue());
            }
        }

        KruxEventAggregator.fireEvent(resolveString(eventId), bundle);
    }

    @Override
    public String getSegments() {
        return mSegments;
    }

    /**
     * @param isOpInAccepted if the user has accepted the opt-in
     */
    @Override
    public void onOptInStatusChanged(boolean isOpInAccepted) {
        // true becomes 1 and false becomes 0, and that one value is sent for every consent key.
        KruxEventAggregator.consentSetRequest(getConsentBundle(isOpInAccepted ? 1 : 0));
    }

    /**
     * @param consentValue 1=true / 0=false
     */
    private Bundle getConsentBundle(int consentValue) {
        Timber.d("consentValue=%d", consentValue);
        // The same value goes under all six keys, so consent is all-or-nothing: for example,
        // accepting sets every key to 1.
        Bundle b = new Bundle();
        b.putInt("dc", consentValue);
        b.putInt("cd", consentValue);
        b.putInt("tg", consentValue);
        b.putInt("al", consentValue);
        b.putInt("sh", consentValue);
        b.putInt("re", consentValue);
        return b;
    }

    /**
     * Used to resolve the string which was provided during an analytics API call to an actual String value.
     *
     * @param strId The ID of a string resource needed during the analytics api call
     * @return The string value of the requested resource
     */
    private String resolveString(int strId) {
        // Resources.getString throws Resources.NotFoundException when the ID is not a string
        // resource, so every page, event and attribute ID must be one.
        return mApplication.getResources().getString(strId);
    }
}
