package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Activity;

/**
 * Attribution events.
 */
public interface BranchService {
    enum Event {
        CompleteRegistration,
        ContactEmail,
        ContactPhone,
        FinishPaymentProcess,
        PriceEstimationInputSubmit
    }

    void trackEvent(Event event);

    void trackEvent(Event event, BranchEventData data);

    interface InitListener {
        void onInitFinished(String url, Object error);
    }

    /**
     * Starts the attribution session; the listener gets the deferred link, if any.
     */
    void initSession(Activity activity, InitListener listener);
}
