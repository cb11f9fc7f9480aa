/*
 * Reports a sent feedback as one tracking event, with the rating as its text label: 4 stars is
 * sent as "4". The event goes through the service field inherited from the base class.
 */
package ch.welnezo.welnezo.feedback.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class FeedbackTrackingService extends BaseTrackingService implements IFeedbackTrackingService {
    public FeedbackTrackingService(Application application, IGtmService gtmService) {
        super(application, gtmService);
    }

    @Override
    public void trackFeedbackSent(int rating) {
        mGtmService.pushEvent("app_Interaction_PI-Feedback", "Send_Feedback", String.valueOf(rating));
    }
}
