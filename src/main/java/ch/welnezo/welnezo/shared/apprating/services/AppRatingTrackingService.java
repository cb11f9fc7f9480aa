/*
 * Reports each step of the app-rating dialog flow to a tag-manager service: showing the joy,
 * review or feedback question, and the yes or no answer to each. Every method builds a data map
 * holding only the placement under "appRatingPlacement" and pushes one event. All nine methods
 * share the same first event string and differ only in the second, which names the question and
 * the answer.
 */
package ch.welnezo.welnezo.shared.apprating.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class AppRatingTrackingService extends BaseTrackingService implements IAppRatingTrackingService {

    /**
     * Kept here for direct pushes, although the same instance is also handed to the base class.
     */
    private final IGtmService mGtmService;

    public AppRatingTrackingService(Application application, IGtmService gtmService) {
        super(application, gtmService);
        this.mGtmService = gtmService;
    }

    @Override
    public void appRatingViewJoyQuery(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        // Action names follow AppRating_View_<Query> when a question is shown and
        // AppRating_Answer_<Query>_Yes or _No when it is answered.
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_JoyQuery", dataBuilder.create());
    }

    @Override
    public void appRatingJoyQueryYes(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_JoyQuery_Yes", dataBuilder.create());
    }

    @Override
    public void appRatingJoyQueryNo(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_JoyQuery_No", dataBuilder.create());
    }

    @Override
    public void appRatingViewReviewQuery(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_ReviewQuery", dataBuilder.create());

    }

    @Override
    public void appRatingReviewQueryYes(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_ReviewQuery_Yes", dataBuilder.create());
    }

    @Override
    public void appRatingReviewQueryNo(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_ReviewQuery_No", dataBuilder.create());
    }

    @Override
    public void appRatingViewFeedbackQuery(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_FeedbackQuery", dataBuilder.create());
    }

    @Override
    public void appRatingFeedbackQueryYes(@Placement String placement) {
        // Each push takes its data from a fresh builder, so no data map is shared between events.
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_FeedbackQuery_Yes", dataBuilder.create());
    }

    @Override
    public void appRatingFeedbackQueryNo(@Placement String placement) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .add("appRatingPlacement", placement);
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_FeedbackQuery_No", dataBuilder.create());
    }
}
