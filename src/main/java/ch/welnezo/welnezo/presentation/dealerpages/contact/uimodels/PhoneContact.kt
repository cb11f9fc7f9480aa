/*
 * A phone contact entry whose phone number also serves as its inherited title.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

class PhoneContact(
    val phoneNumber: String,
    val phoneType: Int,
    accountId: Int,
    desc: String
) : ContactData(accountId, phoneNumber, desc)
