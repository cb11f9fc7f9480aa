/*
 * Declares the tracking calls a vehicle detail screen can report, each taking the Vehicle or
 * AlternativeVehicle involved plus any extra context, and inherits the general and app-rating
 * tracking contracts. It holds no state and fixes no call order; implementers decide what each
 * event records.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.services

import ch.welnezo.welnezo.shared.apprating.services.IAppRatingTrackingService
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.ShareType
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

interface IVehicleDetailTrackingService :
    ITrackingService,
    IAppRatingTrackingService {

    fun detailOpened(vehicle: Vehicle)
    fun openDetailFromDetail(vehicle: Vehicle)
    fun eventAddFavorite(vehicle: Vehicle)
    fun eventTryAddFavorite(vehicle: Vehicle)
    fun eventRemoveFavorite(vehicle: Vehicle)
    /**
     * Both extra arguments are plain Ints, so any value is accepted; from shares its type with the
     * FROM_DETAIL and FROM_CONTACT_CARD constants below.
     */
    fun callSeller(vehicle: Vehicle, phoneTypeId: Int, from: Int)
    fun openContactCard(vehicle: Vehicle)
    fun openGallery(vehicle: Vehicle)
    fun openDealerRatings(vehicle: Vehicle)
    fun openDealerPage(vehicle: Vehicle, origin: String)
    fun openSellerWebsite(vehicle: Vehicle)
    fun openPdf(vehicle: Vehicle)
    fun openMap(vehicle: Vehicle, from: Int)
    fun openEmail(v: Vehicle)
    fun openEquipments(vehicle: Vehicle)
    fun openInsurance(vehicle: Vehicle)
    fun openLeasing(vehicle: Vehicle, leasing: Leasing)
    fun share(vehicle: Vehicle, shareType: ShareType)
    fun openAlternative(vehicle: AlternativeVehicle, position: Int)
    fun viewAlternative(vehicle: AlternativeVehicle, position: Int)
    fun sendEmail(vehicle: Vehicle)
    fun openCashSentinel(vehicle: Vehicle)

    /**
     * SOURCE retention keeps this marker out of runtime reflection, so only source-level tooling
     * can read it.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Original

    companion object {

        const val FROM_DETAIL = 1
        const val FROM_CONTACT_CARD = 2
    }
}
