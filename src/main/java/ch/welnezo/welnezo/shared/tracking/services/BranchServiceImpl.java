// Stand-in for the attribution SDK (Branch, not served here): events are logged, no deferred link ever comes.
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Activity;
import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import timber.log.Timber;

/**
 * Attribution events; the attribution SDK is not part of this build, so events are only logged.
 */
public class BranchServiceImpl implements BranchService {

    public BranchServiceImpl(Application application, IUserService userService) {
    }

    @Override
    public void trackEvent(Event event) {
        trackEvent(event, null);
    }

    @Override
    public void trackEvent(Event event, BranchEventData data) {
        Timber.d("branch event %s %s", event, data != null ? data.values : "");
    }

    @Override
    public void initSession(Activity activity, InitListener listener) {
        // No attribution SDK: there is never a deferred link.
        if (listener != null) {
            listener.onInitFinished(null, null);
        }
    }
}
