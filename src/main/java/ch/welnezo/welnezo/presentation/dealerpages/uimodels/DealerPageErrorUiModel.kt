/*
 * Error state that holds a localized title and message for a dealer account.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

class DealerPageErrorUiModel(
    accountId: Int,
    val errorTitle: String,
    val errorMessage: String,
) : DealerPageState(accountId)
