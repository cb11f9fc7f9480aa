package ch.welnezo.welnezo.presentation.dealerpages

import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageState
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Contract for the dealer page screen: the title, the dealer state and the tracking events.
 */
interface DealerPageViewModel : IBaseViewModel {

    /**
     * Can emit a title passed to getDealer before loading starts, then the company name once the
     * dealer has loaded.
     */
    fun getActionBarTitle(): Observable<String>

    /**
     * Delivers dealer information, according to the given account id.
     *
     * @param accountId   the dealers account id.
     * @param title the action bar title to show while loading, if known.
     * @param expectedTypes the split-tab types to show to the user.
     * @return a single, delivering the [DealerPageState].
     */
    fun getDealer(
        accountId: Int,
        title: String? = null,
        expectedTypes: List<DealerPageTabInfo.Type>
    ): Single<DealerPageState>

    /**
     * Tracking function for vehicle-view.
     *
     * @param uiModel [DealerPageUiModel]
     */
    fun viewVehicle(uiModel: DealerPageUiModel)

    /**
     * Tracking function for contact-view.
     *
     * @param uiModel [DealerPageUiModel]
     */
    fun viewContact(uiModel: DealerPageUiModel)
}
