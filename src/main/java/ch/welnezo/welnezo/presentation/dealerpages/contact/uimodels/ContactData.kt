/*
 * Sealed base class holding the account id, title and description that every contact entry shares.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

sealed class ContactData(
    val accountId: Int,
    val title: String,
    val desc: String
)
