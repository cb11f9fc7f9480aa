/*
 * A tracking service that also reports a sent feedback with its rating.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IFeedbackTrackingService extends ITrackingService {
    void trackFeedbackSent(int rating);
}
