package ch.welnezo.welnezo.feedback.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Completable;

public interface IFeedbackViewModel extends IBaseViewModel {
    String getEmail();

    String getAppVersion();

    /**
     * Fails with IllegalArgumentException without stars, a valid e-mail or a message.
     */
    Completable sendFeedback(int rating, String email, String message);
}
