/*
 * Turns Auto Zurich screen events into pushes to the GTM service. Page keys from the screen are
 * mapped through pageKeys to event action names, and most events carry an eventLabel that tells
 * new installs apart from returning users. Screen views use the base class's resolveString and
 * mGtmService to send both a screenview event and a screen track.
 */
package ch.welnezo.welnezo.presentation.autozurich.tracking

import android.app.Application

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import java.util.HashMap

class AutoZurichTrackingServiceImpl(private val application: Application, private val gtmService: IGtmService) :
    BaseTrackingService(application, gtmService), AutoZurichTrackingService {

    companion object {
        private const val NEW_USER: String = "New_User"
        private const val RETURNING_USER: String = "Returning_User"
        /**
         * Keys not in this map are dropped silently by trackView and trackBackView. For example,
         * "lottery-2" is sent as "Verlosung_AutoZurich_2".
         */
        val pageKeys: Map<String, String> = mapOf(
            "home" to "Start_AutoZurich",
            "info" to "MesseInfo_AutoZurich",
            "lottery-1" to "Verlosung_AutoZurich_1",
            "lottery-2" to "Verlosung_AutoZurich_2",
            "lottery-3" to "Verlosung_AutoZurich_3",
            "detail" to "Detail_AutoZurich"
        )
    }

    /**
     * Worked out again on each read. If the application is not an App, or isNewAppInstall is
     * false, the label is RETURNING_USER.
     */
    private val eventLabel: String
        get() = if ((application as? App)?.isNewAppInstall() == true) NEW_USER else RETURNING_USER

    /**
     * Only eventLabel is sent; the query text is not part of the event.
     */
    override fun showVehicles(queryString: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "Search_AutoZurich",
            GtmDataBuilder()
                .add("eventLabel", eventLabel)
                .create()
        )
    }

    /**
     * The label carries the raw number of seconds, for example "Viewtime: 42".
     */
    override fun viewFairScreen(timeInSeconds: Int) {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "View_AutoZurich",
            GtmDataBuilder()
                .add("eventLabel", "Viewtime: $timeInSeconds")
                .create()
        )
    }

    /**
     * The same resolveString(id) result is used as the screenview event's name and as the tracked
     * screen name.
     */
    override fun trackScreenView(id: Int) {
        val pageViewData = HashMap<String, Any>()
        pageViewData["englishScreenName"] = resolveString(id)
        pageViewData["eventCategory"] = "Misc"
        mGtmService.pushEvent("screenview", pageViewData)
        mGtmService.trackScreen(resolveString(id))
    }

    /**
     * Sends the mapped action name for a known key, for example "info" becomes
     * "MesseInfo_AutoZurich". An unknown key sends nothing.
     */
    override fun trackView(key: String) {
        pageKeys[key]?.let {
            gtmService.pushEvent(
                "app_Interaction_PI-Static",
                it,
                GtmDataBuilder()
                    .add("eventLabel", eventLabel)
                    .create())
        }
    }

    /**
     * Looks up the key's forward name and sends the matching action with a "Back_" prefix. Mapped
     * names with no branch here, such as "Start_AutoZurich" for "home" or "Detail_AutoZurich" for
     * "detail", send nothing.
     */
    override fun trackBackView(key: String) {

        pageKeys[key]?.let {
            when (it) {
                "Search_AutoZurich" ->
                    gtmService.pushEvent(
                        "app_Interaction_PI-Static",
                        "Back_Search_AutoZurich",
                        GtmDataBuilder()
                            .add("eventLabel", eventLabel)
                            .create()
                    )

                "MesseInfo_AutoZurich" ->
                    gtmService.pushEvent(
                        "app_Interaction_PI-Static",
                        "Back_MesseInfo_AutoZurich",
                        GtmDataBuilder()
                            .add("eventLabel", eventLabel)
                            .create()
                    )

                "Verlosung_AutoZurich_1" ->
                    gtmService.pushEvent(
                        "app_Interaction_PI-Static",
                        "Back_Verlosung_AutoZurich_1",
                        GtmDataBuilder()
                            .add("eventLabel", eventLabel)
                            .create()
                    )

                "Verlosung_AutoZurich_2" ->
                    gtmService.pushEvent(
                        "app_Interaction_PI-Static",
                        "Back_Verlosung_AutoZurich_2",
                        GtmDataBuilder()
                            .add("eventLabel", eventLabel)
                            .create()
                    )

                "Verlosung_AutoZurich_3" ->
                    gtmService.pushEvent(
                        "app_Interaction_PI-Static",
                        "Back_Verlosung_AutoZurich_3",
                        GtmDataBuilder()
                            .add("eventLabel", eventLabel)
                            .create()
                    )
            }
        }
    }
}
