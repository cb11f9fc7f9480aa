/*
 * A contact entry that adds a geo string to the shared contact fields.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

class LocationContact(
    val geoString: String,
    accountId: Int,
    title: String,
    desc: String
) : ContactData(accountId, title, desc)
