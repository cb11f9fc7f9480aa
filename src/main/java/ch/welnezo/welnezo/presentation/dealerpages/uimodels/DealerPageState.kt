/*
 * Sealed base class that stores the dealer account id for page states.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

sealed class DealerPageState(
    val accountId: Int
)
