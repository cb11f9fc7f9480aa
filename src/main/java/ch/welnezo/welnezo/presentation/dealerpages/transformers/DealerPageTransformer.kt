/*
 * Contract that turns dealer data into the dealer page's UI states. From a loaded DealerPage and a
 * list of tab types it builds the full page model. From only an account id it builds the
 * review-screen, error and loading states.
 */
package ch.welnezo.welnezo.presentation.dealerpages.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageErrorUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageLoadingUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel

interface DealerPageTransformer {
    fun transform(dealer: DealerPage, expectedTypes: List<DealerPageTabInfo.Type>): DealerPageUiModel
    fun transformReviewScreen(accountId: Int, companyName: String?): DealerPageUiModel
    fun transformError(accountId: Int): DealerPageErrorUiModel
    fun transformLoading(accountId: Int): DealerPageLoadingUiModel
}
