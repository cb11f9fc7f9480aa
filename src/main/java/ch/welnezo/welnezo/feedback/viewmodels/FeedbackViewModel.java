/*
 * Backs the feedback screen. It checks the form input before handing it to the feedback service
 * and passes the prefilled e-mail through from that service. It reports the screen to the tracking
 * service on each resume, and each completed send with its rating.
 */
package ch.welnezo.welnezo.feedback.viewmodels;

import android.util.Patterns;

import ch.welnezo.welnezo.BuildConfig;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import io.reactivex.Completable;

public class FeedbackViewModel extends BaseViewModel implements IFeedbackViewModel {
    private final IFeedbackService mFeedbackService;
    private final IFeedbackTrackingService mTrackingService;
    private final NotificationUseCase mNotificationUseCase;

    public FeedbackViewModel(IFeedbackService feedbackService, IFeedbackTrackingService trackingService,
                             ILocalizationService localizationService, NotificationUseCase notificationUseCase) {
        super(localizationService);
        mFeedbackService = feedbackService;
        mTrackingService = trackingService;
        mNotificationUseCase = notificationUseCase;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reports it again, together with the
        // notification use case's current token.
        mTrackingService.trackScreen(R.string.screen_feedback, mNotificationUseCase.getCurrentToken());
    }

    @Override
    public String getEmail() {
        return mFeedbackService.getEmail();
    }

    @Override
    public String getAppVersion() {
        // Not localized: the fixed word "Version" is followed by the build's version name.
        return "Version " + BuildConfig.VERSION_NAME;
    }

    @Override
    public Completable sendFeedback(int rating, String email, String message) {
        // The error Completable fails only when subscribed, and nothing is sent. The e-mail is
        // matched untrimmed, so a trailing space fails, and a message of only spaces fails too.
        // For example, rating 0 from an empty bar returns the error without calling the service.
        if (rating < 1 || email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
                || message == null || message.trim().isEmpty()) {
            return Completable.error(new IllegalArgumentException("invalid feedback"));
        }
        // Only the trimmed message is sent, and tracking happens only after the service completes,
        // so failed sends are never tracked.
        return mFeedbackService.sendFeedback(rating, email, message.trim())
                .doOnComplete(() -> mTrackingService.trackFeedbackSent(rating));
    }
}
