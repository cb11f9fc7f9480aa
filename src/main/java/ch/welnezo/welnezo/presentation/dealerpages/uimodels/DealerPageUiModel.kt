/*
 * Loaded dealer page state that holds the company name and the ordered tab list.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

class DealerPageUiModel(
    accountId: Int,
    val companyName: String,
    val tabInfos: List<DealerPageTabInfo>,
) : DealerPageState(accountId)
