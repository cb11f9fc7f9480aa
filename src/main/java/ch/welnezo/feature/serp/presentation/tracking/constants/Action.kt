/*
 * Holds the action names used for tracking as compile-time string constants. They sit in the
 * companion object of an annotation class, so callers reference them as Action.NAME with no
 * instance and pass the value to the GTM service as the event action. AppRatingTrackingServiceImpl
 * reads the APP_RATING_* group this way.
 */
package ch.welnezo.feature.serp.presentation.tracking.constants

/**
 * Entries are sorted alphabetically
 */
annotation class Action {
    /**
     * The Kotlin identifier can be renamed freely, but the string value is what reaches tracking.
     * Changing a value changes the reported action name.
     */
    companion object {
        const val ACTIVATE_NOTIFICATIONS_ATTEMPT = "Activate_Notifications_Attempt"
        const val ACTIVATE_NOTIFICATIONS_FAILED = "Activate_Notifications_Failed"
        const val ACTIVATE_NOTIFICATIONS_SUCCESS_PN = "Activate_Notifications_Success_PN"
        const val ADD_FAVOURITE = "Add_Favourite"
        /**
         * Nine constants in this group match the nine app rating tracking methods one to one: a
         * view, a yes and a no for each of the feedback, joy and review stages.
         */
        const val APP_RATING_ANSWER_FEEDBACKQUERY_NO = "AppRating_Answer_FeedbackQuery_No"
        const val APP_RATING_ANSWER_FEEDBACKQUERY_YES = "AppRating_Answer_FeedbackQuery_Yes"
        const val APP_RATING_ANSWER_JOYQUERY_NO = "AppRating_Answer_JoyQuery_No"
        const val APP_RATING_ANSWER_JOYQUERY_YES = "AppRating_Answer_JoyQuery_Yes"
        const val APP_RATING_ANSWER_REVIEWQUERY_NO = "AppRating_Answer_ReviewQuery_No"
        const val APP_RATING_ANSWER_REVIEWQUERY_YES = "AppRating_Answer_ReviewQuery_Yes"
        const val APP_RATING_VIEW_FEEDBACKQUERY = "AppRating_View_FeedbackQuery"
        const val APP_RATING_VIEW_JOYQUERY = "AppRating_View_JoyQuery"
        const val APP_RATING_VIEW_REVIEWQUERY = "AppRating_View_ReviewQuery"
        const val CLICK_DEMAND_BOOST = "Click_Demand_Boost"
        const val CLICK_TOPCAR = "Click_TopCar"
        const val DEACTIVATE_NOTIFICATIONS_PN = "Deactivate_Notifications_PN"
        const val DELETE_FAVOURITE = "Delete_Favourite"
        const val FEEDBACK_SURVEY = "Feedback_Survey"
        const val FROM_LIST = "From_List"
        const val PACKAGESCORE = "PackageScore"
        const val SAVE_SEARCHJOB_TOOMANYHITS = "Save_SearchJob_TooManyHits"
        const val SORTING = "Sorting"
        const val SWIPE_CARD_IMAGES = "Swipe_CardImages"
        const val TAKE_SCREENSHOT = "Take_Screenshot"
        const val TRY_ADD_FAVOURITE = "Try_Add_Favourite"
        const val VIEW_IMPRESSION_DEMAND_BOOST = "View_Impression_Demand_Boost"
    }
}
