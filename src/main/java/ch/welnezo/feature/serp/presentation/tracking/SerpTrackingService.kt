/*
 * Declares the tracking events the search-results screen reports: page views and loads, favorites,
 * detail opens, sorting, push-notification activation, screen views, screenshots, visibility
 * packages and top vehicles. Every call except trackScreenShotTaken takes the current query string
 * as context.
 */
package ch.welnezo.feature.serp.presentation.tracking

import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem

interface SerpTrackingService {
    fun eventSwipeImageWithinCardView(queryString: String)
    fun eventPageView(queryString: String)

    fun eventTryAddFavorite(queryString: String)
    fun eventAddFavorite(queryString: String, vehicle: Vehicle)
    fun eventRemoveFavorite(queryString: String)
    fun eventOpenDetail(
        vehicle: Vehicle,
        vehiclePosition: Int,
        totalMatches: Int,
        filterOptionSelected: String?,
        queryString: String
    )

    fun eventSorting(sortBy: String, queryString: String, loadedPage: Int)

    fun eventPageLoaded(queryString: String, ids: List<Int>)

    fun facebookTrackSerpPage(queryString: String, vehicleIds: List<Int>)

    /**
     * jobHits is passed with this attempt and with each of the four activation and deactivation
     * results below.
     */
    fun tryActivatePushNotification(queryString: String, jobHits: Int)

    fun activatePushNotificationWithTooManyHits(queryString: String, jobHits: Int)
    fun activatePushNotificationSuccess(queryString: String, jobHits: Int)
    fun deactivatePushNotificationSuccess(queryString: String, jobHits: Int)
    fun activatePushNotificationFailed(queryString: String, jobHits: Int)

    fun trackScreenView(queryString: String, screenName: String, pushToken: String?)
    fun trackScreenShotTaken(screenName: String)

    /**
     * Unlike in eventSorting, sortBy may be null here.
     */
    fun trackVisibilityPackage(vehicleId: Int, queryString: String, totalCount: Int, position: Int, sortBy: String?)

    /**
     * userState is an Int restricted by the UserState annotation rather than by its type.
     */
    fun trackTopVehicleOpened(@UserState userState: Int, topVehicle: TopVehicleItem, queryString: String)
    fun trackTopVehiclesDisplay(@UserState userState: Int, visibleItems: List<TopVehicleItem>, queryString: String)
}
