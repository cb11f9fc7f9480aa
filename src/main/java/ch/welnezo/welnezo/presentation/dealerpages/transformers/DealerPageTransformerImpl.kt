/*
 * Turns a domain DealerPage into presentation state models: a tabbed page model, a reviews-only
 * model, and error and loading models that carry localized text. transform hands tab building to
 * transformTabs, which decides which tabs appear and which one starts selected. Every tab title
 * comes from transformTabTitle through the injected localization service. All the produced models
 * extend DealerPageState, so a caller can hold any of them as one state value.
 */
package ch.welnezo.welnezo.presentation.dealerpages.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageErrorUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageLoadingUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

class DealerPageTransformerImpl
@Inject constructor(
    private val localizationService: ILocalizationService,
) : DealerPageTransformer {

    // A missing company name becomes an empty string, so the UI model never holds null.
    override fun transform(dealer: DealerPage, expectedTypes: List<DealerPageTabInfo.Type>): DealerPageUiModel {
        return DealerPageUiModel(
            accountId = dealer.accountId,
            companyName = dealer.companyName ?: "",
            tabInfos = transformTabs(dealer, expectedTypes),
        )
    }

    // Builds a page with only the Reviews tab, already selected, and needs no loaded DealerPage.
    override fun transformReviewScreen(accountId: Int, companyName: String?): DealerPageUiModel {
        return DealerPageUiModel(
            accountId = accountId,
            companyName = companyName ?: "",
            tabInfos = listOf(
                DealerPageTabInfo(
                    title = transformTabTitle(DealerPageTabInfo.Type.Reviews),
                    type = DealerPageTabInfo.Type.Reviews,
                    isSelected = true,
                ),
            ),
        )
    }

    override fun transformError(accountId: Int): DealerPageErrorUiModel {
        return DealerPageErrorUiModel(
            accountId = accountId,
            errorTitle = localizationService.localize("dealer.page.emptyscreen.title"),
            errorMessage = localizationService.localize("dealer.page.emptyscreen.message"),
        )
    }

    override fun transformLoading(accountId: Int): DealerPageLoadingUiModel {
        return DealerPageLoadingUiModel(
            accountId = accountId,
            loadingMessage = localizationService.localize("matches.navbartitle.loading"),
        )
    }

    // The first available tab (Vehicles, then Contact, then Reviews) is selected; the result is sorted by type.
    private fun transformTabs(dealer: DealerPage, expectedTypes: List<DealerPageTabInfo.Type>): List<DealerPageTabInfo> {
        val result = mutableListOf<DealerPageTabInfo>()
        val tabs = dealer.tabInfos

        // Dealer tabs are matched by their string type, and the index serves only as a presence
        // check.
        val vehiclesTabIndex = tabs.indexOfFirst { it.type == "Vehicles" }
        var isDefaultSelected = false
        // A tab needs both a dealer entry and a listing in expectedTypes. For example, if the
        // dealer has only Contact and all three types are expected, Vehicles is skipped, Contact
        // is selected and Reviews is added unselected.
        if (vehiclesTabIndex >= 0 && expectedTypes.indexOf(DealerPageTabInfo.Type.Vehicles) >= 0) {
            result.add(
                DealerPageTabInfo(
                    title = transformTabTitle(DealerPageTabInfo.Type.Vehicles),
                    type = DealerPageTabInfo.Type.Vehicles,
                    isSelected = true,
                ),
            )
            isDefaultSelected = true
        }

        val contactTabIndex = tabs.indexOfFirst { it.type == "Contact" }
        if (contactTabIndex >= 0 && expectedTypes.indexOf(DealerPageTabInfo.Type.Contact) >= 0) {
            result.add(
                DealerPageTabInfo(
                    title = transformTabTitle(DealerPageTabInfo.Type.Contact),
                    type = DealerPageTabInfo.Type.Contact,
                    isSelected = !isDefaultSelected,
                ),
            )
            // Marks the selection as taken so that Reviews below stays unselected.
            isDefaultSelected = true
        }

        // Reviews needs no dealer entry, only a listing in expectedTypes. If expectedTypes is
        // empty, the result is an empty list.
        if (expectedTypes.indexOf(DealerPageTabInfo.Type.Reviews) >= 0) {
            result.add(
                DealerPageTabInfo(
                    title = transformTabTitle(DealerPageTabInfo.Type.Reviews),
                    type = DealerPageTabInfo.Type.Reviews,
                    isSelected = !isDefaultSelected,
                ),
            )
        }

        // Display order follows the Type ordering rather than insertion order, and the selection
        // flags set above are kept unchanged by the sort.
        return result.sortedBy { it.type }
    }

    // The when has no else branch, so a new Type needs its own title mapping here before the code
    // compiles.
    private fun transformTabTitle(tabType: DealerPageTabInfo.Type): String {
        return when (tabType) {
            DealerPageTabInfo.Type.Vehicles ->
                localizationService.localize("dealer.page.toggle.vehicles")
            DealerPageTabInfo.Type.Reviews ->
                localizationService.localize("dealer.page.toggle.ratings")
            DealerPageTabInfo.Type.Contact ->
                localizationService.localize("dealer.page.toggle.contact")
        }
    }
}
