/*
 * Declares the contract a vehicle detail screen's view model offers to its view. Detail items are
 * reached by position as observables of VehicleDetailUiModel, while getCount and onDataChanged let
 * a list adapter size itself and learn of changes. Most other members take a ui model and start a
 * user action such as favoriting, contacting, sharing or opening a related page. The companion
 * holds the Int constants these calls use.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.vehicle.models.ShareType
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import kotlin.annotation.AnnotationRetention
import rx.Observable
import rx.Single

interface VehicleDetailRecyclerViewModel : IBaseViewModel {

    /**
     * SOURCE retention drops this marker at compile time, so it only documents Int parameters and
     * any Int still compiles.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContactFrom

    /**
     * Each position yields a stream rather than a value, so an item may arrive or update after the
     * call returns.
     */
    fun get(position: Int): Observable<VehicleDetailUiModel>
    fun getCount(): Int
    fun onDataChanged(): Observable<Int>
    fun openDetail(current: VehicleDetailUiModel?, next: VehicleDetailUiModel)
    val actionFavoriteTitle: String
    val actionContactTitle: String
    val actionShareTitle: String
    val actionEquipmentTitle: String
    fun getActionBarTitle(position: Int): String
    fun isFavorite(uiModel: VehicleDetailUiModel): Boolean
    fun fetchFullDetail(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel>
    fun toggleFavorite(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel>
    fun getFraudLink(uiModel: VehicleDetailUiModel): Single<String>

    fun sendEmailSuccess(uiModel: VehicleDetailUiModel)
    fun trackScreen(vehicle: Vehicle?)

    /**
     * contactFrom is a plain Int marked with ContactFrom, and nothing here checks its value
     * against the companion constants.
     */
    fun contact(
        uiModel: VehicleDetailUiModel,
        contact: DetailSellerContactUiModel,
        @ContactFrom contactFrom: Int
    )

    fun onContactFormScreenShotTaken(path: String?)

    fun share(uiModel: VehicleDetailUiModel, shareType: ShareType)

    fun appratingViewMessage(message: Int)
    fun appratingNo(message: Int): Boolean
    fun appratingYes(message: Int): Boolean

    fun viewAlternativeVehicles(uiModels: List<DetailAlternativeUiModel>)
    fun openAlternative(uiModel: DetailAlternativeUiModel)

    fun openEquipment(uiModel: VehicleDetailUiModel)
    fun openDealerRatings(uiModel: VehicleDetailUiModel)
    fun openGallery(uiModel: VehicleDetailUiModel)
    fun openDealerPage(uiModel: VehicleDetailUiModel, origin: String)
    fun openPdf(uiModel: VehicleDetailUiModel)
    fun openContactCard(uiModel: VehicleDetailUiModel)
    fun openLeasing(uiModel: VehicleDetailUiModel)
    fun openCashSentinel(uiModel: VehicleDetailUiModel)
    fun openInsurance(uiModel: VehicleDetailUiModel)
    fun openSellerWebsite(uiModel: VehicleDetailUiModel)
    fun trackQualiLogoPressed(uiModel: VehicleDetailUiModel)
    fun isAppRatingEnabled(): Boolean

    companion object {

        /**
         * These origin values differ, so a contact started from the detail can be told apart from
         * one started from the contact card.
         */
        const val FROM_DETAIL = 1
        const val FROM_CONTACT_CARD = 2

        const val ACTION_OPEN_FEEDBACK = 20
    }
}
