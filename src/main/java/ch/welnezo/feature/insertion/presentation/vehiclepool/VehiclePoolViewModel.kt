/*
 * Declares the contract a vehicle pool screen observes and calls: one-shot events arrive on
 * SharedFlows, filter choices on a StateFlow and listings as paged data. VehiclePoolViewModelImpl
 * hands some work to action classes in this package, which emit into its backing flows, such as
 * progress and toast events while deleting a listing or a URL when ordering slots.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool

import androidx.paging.PagingData
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BoosterBottomSheetUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel.MyListingItemUiModel
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface VehiclePoolViewModel {
    /**
     * Gets a LoadingState and then an IdlingState around a listing delete, the idle state being
     * emitted even when the delete throws.
     */
    val progressDialogUiModel: SharedFlow<ProgressDialogUiModel>
    val toastUiModel: SharedFlow<ToastUiModel>
    val openMyListingDetail: SharedFlow<Int>
    val openEditMyListing: SharedFlow<Int>
    val openRenewListing: SharedFlow<Int>
    val openBoosterBottomSheet: SharedFlow<MyListingItemUiModel>
    /**
     * Carries the slot-ordering URL with its placeholders filled; nothing arrives when the use
     * case returns no URL format.
     */
    val openUrl: SharedFlow<String>
    val alertDialogUiModel: SharedFlow<AlertDialogUiModel>
    val actionBarText: String
    val createNewListingText: String
    val filterUiModels: StateFlow<List<BottomSheetFilterUiModel>>

    fun getEditUiModelsFlow(uiModel: MyListingItemUiModel): Flow<List<BottomSheetEditUiModel>>
    fun getBoosterBottomSheetUiModel(duration: Int, price: String): BoosterBottomSheetUiModel
    fun getMyListings(status: String?): Flow<PagingData<MyListingUiModel>>
    fun requestOpenMyListing(uiModel: MyListingItemUiModel)
    fun requestOpenRenewListing(uiModel: MyListingItemUiModel)
    fun onBoosterClick(listing: MyListingItemUiModel)
    fun onFinishBooster()
    fun editListing(item: BottomSheetEditUiModel.EditItemUiModel)
    fun localize(key: String): String
    fun getBookingErrorMessage(throwable: Throwable): String?
    fun getGenericErrorUiModel(throwable: Throwable): GenericErrorUiModel
    /**
     * Returns an RxJava Single, unlike the coroutine flows used elsewhere in this interface.
     */
    fun bookPrivateBooster(vehicleId: Int): Single<BoosterBooking>
    fun confirmGoToEditListingDetail(uiModel: MyListingItemUiModel)
    fun trackScreen()
    fun trackFilter()
    fun trackForcedSync()
    fun trackStartBooster()
    fun trackOpenBooster()
    fun trackCreateNewListing()
}
