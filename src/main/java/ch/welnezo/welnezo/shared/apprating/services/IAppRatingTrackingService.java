package ch.welnezo.welnezo.shared.apprating.services;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tracking for the three-step rating flow: joy, store review, feedback.
 */
public interface IAppRatingTrackingService {
    /**
     * These values are sent as-is as the placement, so changing them changes reported data.
     */
    String PLACEMENT_LIST = "In List";
    String PLACEMENT_DETAIL = "After Contact Request";

    /**
     * Source-only annotation; lint checks callers pass one of the two constants, nothing enforces
     * it at runtime.
     */
    @StringDef({PLACEMENT_LIST, PLACEMENT_DETAIL})
    @Retention(RetentionPolicy.SOURCE)
    @interface Placement {
    }

    /**
     * collect internal data in terms of joy
     */

    void appRatingViewJoyQuery(@Placement String placement);

    void appRatingJoyQueryYes(@Placement String placement);

    void appRatingJoyQueryNo(@Placement String placement);

    /**
     * collect external data in terms of review (into the store )
     */
    void appRatingViewReviewQuery(@Placement String placement);

    void appRatingReviewQueryYes(@Placement String placement);

    void appRatingReviewQueryNo(@Placement String placement);

    /**
     * collect data in terms of feedback
     */
    void appRatingViewFeedbackQuery(@Placement String placement);

    void appRatingFeedbackQueryYes(@Placement String placement);

    void appRatingFeedbackQueryNo(@Placement String placement);

}
