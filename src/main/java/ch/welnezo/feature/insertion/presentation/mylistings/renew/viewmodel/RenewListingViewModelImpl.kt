/*
 * Holds the renew-listing screen's product state and turns user actions into new states pushed
 * through a BehaviorSubject. initProductBundle emits a loading state, fetches products for a
 * vehicle on the io scheduler and emits either the transformed updated state or an error state.
 * setProductOption and bookProduct both read the saved updated state, which exists only after a
 * load has succeeded, so a successful load must come before either. All subscriptions go into one
 * CompositeDisposable that cleanUp clears, and the tracking methods forward to the tracking
 * helpers.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel

import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RenewListingViewModelImpl(
	private val localizationUseCase: LocalizationUseCase,
	private val productUseCase: PrivateProductUseCase,
	private val transformer: RenewListingTransformer,
	private val tracking: RenewListingTracking,
	private val branchService: BranchService,
	private val notificationUseCase: NotificationUseCase
) : RenewListingViewModel {

	/**
	 * Keeps the latest state, so a subscriber that joins later gets the current state at once.
	 */
	private val _productState: BehaviorSubject<RenewListingProductState> = BehaviorSubject.create()
	private val compositeDisposable = CompositeDisposable()
	/**
	 * Last successfully loaded or recomputed state; setProductOption derives the next state from
	 * it and bookProduct reads the selection from it.
	 */
	private lateinit var updatedState: RenewListingProductState.Updated

	/**
	 * Stays 0 until saveVehicleId is called; bookProduct sends this value, not the id given to
	 * initProductBundle.
	 */
	private var _vehicleId: Int = 0

	override val vehicleId: Int
		get() = _vehicleId

	override fun saveVehicleId(vehicleId: Int) {
		_vehicleId = vehicleId
	}

	/**
	 * clear disposes the running subscriptions but keeps the container usable, so
	 * initProductBundle can be called again afterwards.
	 */
	override fun cleanUp() {
		compositeDisposable.clear()
	}

	/**
	 * LATEST drops intermediate states when a consumer falls behind, keeping only the newest.
	 */
	override val productState: Flowable<RenewListingProductState>
		get() = _productState.toFlowable(BackpressureStrategy.LATEST)

	override fun initProductBundle(vehicleId: Int) {
		// Emitted synchronously before the request starts, so observers see loading first.
		_productState.onNext(transformer.transformLoadingState())
		compositeDisposable.add(
			productUseCase.getPrivateProducts(vehicleId)
				.subscribeOn(Schedulers.io())
				.map(transformer::transformUpdatedState)
				.subscribe(
					{
						// Stored before emitting so later selections and booking work from the
						// loaded state; on failure below it keeps its previous value and the error
						// becomes a state instead of propagating.
						updatedState = it
						_productState.onNext(it)
					},
					{ _productState.onNext(transformer.transformErrorState(it)) }
				)
		)
	}

	/**
	 * Recomputes off the main thread from the saved state plus the chosen option and bundle type;
	 * the result replaces updatedState, so successive selections build on each other.
	 */
	override fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType) {
		compositeDisposable.add(
			Single
				.fromCallable { transformer.transformUpdatedState(updatedState, option, type) }
				.subscribeOn(Schedulers.computation())
				.subscribe {
					this.updatedState = it
					_productState.onNext(updatedState)
				}
		)
	}

	override fun bookProduct(): Single<ProductBooking> {
		// With an option selected, startPaymentProcess is tracked at call time, before the
		// returned Single is subscribed; without one, continueWithoutPackage is tracked and an
		// UNSELECTED_PACKAGE error with a localized message is returned.
		val productOption = updatedState.productOptionSelected
		return if (productOption != null) {
			tracking.startPaymentProcess()
			productUseCase.bookProduct(vehicleId, productOption.productId)
		} else {
			tracking.continueWithoutPackage()
			Single.error(
				BookingProductException(
					BookingErrorCode.UNSELECTED_PACKAGE,
					localize("insertion.packageSelection.error.requiredPackage")
				)
			)
		}
	}

	override fun localize(key: String): String = localizationUseCase.localize(key)

	override fun trackOpenInsertionRules() {
		tracking.openInsertionRules()
	}

	override fun trackOpenAGB() {
		tracking.openAGB()
	}

	/**
	 * Reports completion both to the screen tracking and to Branch as a FinishPaymentProcess
	 * event.
	 */
	override fun trackFinishPaymentProcess(transactionId: String, totalMonetaryValue: Double) {
		tracking.finishPaymentProcess(transactionId, totalMonetaryValue)
		branchService.trackEvent(BranchService.Event.FinishPaymentProcess)
	}

	override fun trackScrollToBottom() {
		tracking.scrollToBottom()
	}

	/**
	 * The current notification token is sent along with the screen view.
	 */
	override fun trackScreenView() {
		tracking.trackScreenView(notificationUseCase.getCurrentToken())
	}
}
