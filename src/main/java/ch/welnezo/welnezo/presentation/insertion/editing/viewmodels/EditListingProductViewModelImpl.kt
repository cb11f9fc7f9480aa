/*
 * Backs the product selection step of editing a listing. initProductBundle loads the products for
 * a vehicle and pushes loading, updated or error states into a subject. setProductOption derives a
 * new updated state from the last one, and bookProduct books the option selected in that state.
 * These three methods share the last updated state in one field, so initProductBundle must have
 * succeeded before the other two are used. Tracking calls forward to ProductTracking; finishing
 * payment also reports to BranchService.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class EditListingProductViewModelImpl(
    private val localizationUseCase: LocalizationUseCase,
    private val productUseCase: PrivateProductUseCase,
    private val transformer: EditListingProductTransformer,
    private val productTracking: ProductTracking,
    private val branchService: BranchService
) : BaseViewModelImpl(), EditListingProductViewModel {

    /**
     * Read by bookProduct and set only through saveVehicleId, not by initProductBundle, so callers
     * must save the id before booking.
     */
    private var _vehicleId = 0
    override fun getVehicleId(): Int = _vehicleId
    override fun saveVehicleId(vehicleId: Int) {
        _vehicleId = vehicleId
    }

    /**
     * The BehaviorSubject hands the latest state to each new subscriber; the LATEST strategy keeps
     * only the newest state when a subscriber falls behind.
     */
    private val _productState = BehaviorSubject.create<EditListingProductState>()
    override fun getProductState(): Flowable<EditListingProductState> = _productState.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Last successfully loaded or changed state. Because it is lateinit, reading it before the
     * first successful load throws.
     */
    private lateinit var updatedState: EditListingProductState.Updated
    override fun initProductBundle(vehicleId: Int) {
        _productState.onNext(transformer.transformLoadingState())
        // Loading and the transform run on the io scheduler and results arrive on the main thread.
        // A failure becomes an error state instead of ending the subject.
        val disposable = productUseCase.getPrivateProducts(vehicleId)
            .subscribeOn(Schedulers.io())
            .map { transformer.transformUpdatedState(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updatedProduct ->
                    updatedState = updatedProduct
                    _productState.onNext(updatedProduct)
                },
                { exception ->
                    _productState.onNext(transformer.transformErrorState(exception))
                }
            )
        addDisposable(disposable)
    }

    override fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType) {
        // Derives the new state from updatedState and the chosen option with its bundle type on
        // the computation scheduler, then stores and emits it on the main thread.
        val disposable = Single.fromCallable {
            transformer.transformUpdatedState(updatedState, option, type)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updatedProduct ->
                    updatedState = updatedProduct
                    _productState.onNext(updatedState)
                }
            )

        addDisposable(disposable)
    }

    override fun bookProduct(): Single<ProductBooking> {
        // With an option selected, this returns the use case's booking Single. With none, it
        // returns a failed Single carrying UNSELECTED_PACKAGE and a localized message, so the
        // caller handles both cases through the error path. Tracking fires when this method is
        // called, not on subscription.
        return updatedState.productOptionSelected?.let {
            productTracking.startPaymentProcess()
            productUseCase.bookProduct(getVehicleId(), it.productId)
        } ?: run {
            productTracking.continueWithoutPackage()
            Single.error(
                BookingProductException(
                    BookingErrorCode.UNSELECTED_PACKAGE,
                    localizationUseCase.localize("insertion.packageSelection.error.requiredPackage")
                )
            )
        }
    }

    override fun localize(key: String): String = localizationUseCase.localize(key)

    override fun trackOpenInsertionRules() {
        productTracking.openInsertionRules()
    }

    override fun trackOpenAGB() {
        productTracking.openAGB()
    }

    override fun trackFinishPaymentProcess(transactionId: String, totalMonetaryValue: Double) {
        productTracking.finishPaymentProcess(transactionId, totalMonetaryValue)
        branchService.trackEvent(BranchService.Event.FinishPaymentProcess)
    }

    override fun trackScrollToBottom() {
        productTracking.scrollToBottom()
    }
}
