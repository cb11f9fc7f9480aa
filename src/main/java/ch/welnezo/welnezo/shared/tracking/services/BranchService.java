package ch.welnezo.welnezo.shared.tracking.services;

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
}
