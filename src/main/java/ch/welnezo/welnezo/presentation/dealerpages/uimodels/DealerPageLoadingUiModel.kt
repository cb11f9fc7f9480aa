/*
 * Loading state that holds a localized loading message for a dealer account.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

class DealerPageLoadingUiModel(
    accountId: Int,
    val loadingMessage: String
) : DealerPageState(accountId)
