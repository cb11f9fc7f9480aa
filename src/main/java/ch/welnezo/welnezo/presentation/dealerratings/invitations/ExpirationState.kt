/*
 * Tells the invitation list whether to show an entry for an opened request whose invitation was
 * not found.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

sealed class ExpirationState {
    object NoItem : ExpirationState()
    data class ExpiredInvitationItem(val request: RequestItem) : ExpirationState()
}
