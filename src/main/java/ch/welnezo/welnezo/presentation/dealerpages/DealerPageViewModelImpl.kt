/*
 * Builds the dealer page state for an account and a set of tab types, and publishes the action-bar
 * title through a behavior subject. It also forwards screen, screenshot, vehicle-view and
 * contact-view events to the dealer-page tracking service. getDealer shows a title passed in by
 * the caller right away, then replaces it with the company name once the dealer has loaded. Load
 * failures and empty tab lists end in an error page state rather than an error signal.
 */
package ch.welnezo.welnezo.presentation.dealerpages

import androidx.annotation.VisibleForTesting
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformer
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageState
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.core.android.notification.NotificationUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.NoSuchElementException
import javax.inject.Inject

class DealerPageViewModelImpl @Inject constructor(
    private val dealerPageUsecase: DealerPageUsecase,
    @VisibleForTesting
    internal val transformer: DealerPageTransformer,
    private val mTrackingService: IDealerPageTrackingService,
    private val notificationUseCase: NotificationUseCase,
    localizationService: ILocalizationService
) :
    BaseViewModel(localizationService),
    DealerPageViewModel {

    /**
     * It replays the latest title to new subscribers. It has no initial value, so nothing is
     * emitted until getDealer receives a title or loads a dealer.
     */
    @VisibleForTesting
    internal val mActionBarTitle = BehaviorSubject.create<String>()

    override fun onResume() {
        super.onResume()
        // Each resume tracks the screen together with the current notification token.
        mTrackingService.trackScreen(R.string.screen_dealer_company, notificationUseCase.getCurrentToken())
    }

    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_company)
    }

    override fun getActionBarTitle(): Observable<String> {
        return mActionBarTitle
    }

    override fun getDealer(
        accountId: Int,
        title: String?,
        expectedTypes: List<DealerPageTabInfo.Type>
    ): Single<DealerPageState> {
        // The title is pushed when getDealer is called, not when the returned Single is
        // subscribed.
        if (title != null) {
            mActionBarTitle.onNext(title)
        }
        // Because of defer, the branch choice and the transformer calls run at subscription time,
        // once for each subscriber.
        return Single.defer {
            // Only a list that equals exactly [Reviews] takes this path; a list such as [Reviews,
            // X] or an empty list goes through the use case. On this path the reviews screen is
            // built from the account id and title alone, and the title subject is not updated.
            if (expectedTypes == listOf(DealerPageTabInfo.Type.Reviews))
                Single.fromCallable { transformer.transformReviewScreen(accountId, title) }
            else dealerPageUsecase.getDealer(accountId)
                .map { transformer.transform(it, expectedTypes).apply { mActionBarTitle.onNext(companyName) } }
                .map<DealerPageState> {
                    // A dealer with no tabs for the expected types counts as a failure. Errors
                    // from loading, from transforming, or from this check are then replaced by
                    // transformError's state.
                    if (it.tabInfos.isEmpty()) throw NoSuchElementException() else it
                }
                .onErrorResumeNext { Single.just(transformer.transformError(accountId)) }
        }
    }

    /**
     * Only the account id of the UI model is passed to tracking.
     */
    override fun viewVehicle(uiModel: DealerPageUiModel) {
        mTrackingService.eventViewVehicle(uiModel.accountId)
    }

    override fun viewContact(uiModel: DealerPageUiModel) {
        mTrackingService.eventViewContact(uiModel.accountId)
    }
}
