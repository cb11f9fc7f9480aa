/*
 * Declares the tracking events raised from the vehicle detail screen. It extends ITrackingService
 * and IAppRatingTrackingService, so a single implementation must cover those contracts too. Most
 * events take the Vehicle involved, while some add context such as a phone type, an Int origin, a
 * String origin or a ShareType.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.services

import ch.welnezo.welnezo.shared.apprating.services.IAppRatingTrackingService
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.ShareType
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

import kotlin.annotation.AnnotationRetention

interface VehicleDetailTrackingService : ITrackingService, IAppRatingTrackingService {
    fun detailOpened(vehicle: Vehicle)
    fun facebookTrackFavorite(vehicle: Vehicle)
    fun openDetailFromDetail(vehicle: Vehicle)
    fun callSeller(vehicle: Vehicle, phoneTypeId: Int, from: Int)
    fun sendEmail(vehicle: Vehicle)
    fun openEmail(v: Vehicle)
    fun openDealerPage(vehicle: Vehicle, origin: String)
    fun openGallery(vehicle: Vehicle)
    fun openPdf(vehicle: Vehicle)
    fun openLeasing(vehicle: Vehicle, leasing: Leasing)
    fun openSellerWebsite(vehicle: Vehicle)
    fun openDealerRatings(vehicle: Vehicle)
    fun eventAddFavorite(vehicle: Vehicle)
    fun eventTryAddFavorite(vehicle: Vehicle)
    fun eventRemoveFavorite(vehicle: Vehicle)
    fun share(vehicle: Vehicle, shareType: ShareType)
    fun openMap(vehicle: Vehicle, from: Int)
    fun openContactCard(vehicle: Vehicle)
    fun openEquipments(vehicle: Vehicle)
    fun openInsurance(vehicle: Vehicle)
    fun openCashSentinel(vehicle: Vehicle)
    /**
     * These two take an AlternativeVehicle and a position instead of a Vehicle.
     */
    fun viewAlternative(vehicle: AlternativeVehicle, position: Int)
    fun openAlternative(vehicle: AlternativeVehicle, position: Int)

    /**
     * SOURCE retention means the compiler drops this annotation, so it is not present in the
     * compiled class or visible through reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Original

    /**
     * Compile-time Int constants that callers can pass as plain integers, 1 for the detail view
     * and 2 for the contact card.
     */
    companion object {
        const val FROM_CONTACT_CARD = 2
        const val FROM_DETAIL = 1
    }
}
