package ch.welnezo.welnezo.feedback.services;

import io.reactivex.Completable;

public interface IFeedbackService {
    /**
     * The e-mail of the last feedback sent, else the logged-in user's, else empty.
     */
    String getEmail();

    Completable sendFeedback(int rating, String email, String message);
}
