package ch.welnezo.welnezo.shared.apprating.models;

/**
 * Texts of the app rating card; message 1 asks whether the user likes the app, 2 for a review,
 * 3 for feedback.
 */
public interface IAppRatingViewModel {

    String getMessage(int message);

    String getYesTitle();

    String getNoTitle();
}
