/*
 * Thin wrapper over the Retrofit feedback API. The API object is created once in the constructor,
 * and each send posts one Feedback.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.feedback.models.Feedback;

import io.reactivex.Completable;

import retrofit2.Retrofit;

public class FeedbackApiService {
    private final IFeedbackApi mApi;

    public FeedbackApiService(Retrofit retrofit) {
        mApi = retrofit.create(IFeedbackApi.class);
    }

    public Completable sendFeedback(Feedback feedback) {
        return mApi.postFeedback(feedback);
    }
}
