/*
 * Navigation contract that the vehicle detail screen calls to open related screens, always passing
 * the VehicleDetailActivity as the starting point.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleShare
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

interface VehicleDetailNavigation {
    /**
     * This takes the feature's SellerInformation model, while navigateToReviewPage takes the
     * shared SellerInfo model.
     */
    fun navigateToDealerPage(
        activity: VehicleDetailActivity,
        sellerInformation: SellerInformation,
        showOnlyReviews: Boolean
    )

    fun navigateToLeasingActivity(
        activity: VehicleDetailActivity,
        vehicleId: Int,
        requestId: Int
    )

    fun navigateToQualiLogoInformationPage(activity: VehicleDetailActivity)

    fun navigateToMessage(activity: VehicleDetailActivity, vehicle: Vehicle)

    fun navigateToEquipmentsActivity(activity: VehicleDetailActivity, vehicle: Vehicle)

    fun navigateToShareActivity(activity: VehicleDetailActivity, vehicleShare: VehicleShare)

    /**
     * Callers that omit ratingIdSelected get 0, and implementations inherit this default because
     * Kotlin overrides cannot declare their own.
     */
    fun navigateToReviewPage(
        activity: VehicleDetailActivity,
        sellerInformation: SellerInfo,
        ratingIdSelected: Long = 0
    )
}
