/*
 * Retrofit API that posts the Feedback as the request body to the feedback path, relative to the
 * base URL.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.feedback.models.Feedback;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IFeedbackApi {
    @POST("feedback")
    Completable postFeedback(@Body Feedback feedback);
}
