/*
 * Screen states for a page: three plain markers, plus two error states carrying a string resource
 * id.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel

internal sealed class PageState {
    object Initializing : PageState()
    object Success : PageState()
    object Empty : PageState()
    data class Error(val errorMessageStringRes: Int) : PageState()
    data class LoadingNextError(val errorMessageStringRes: Int) : PageState()
}
