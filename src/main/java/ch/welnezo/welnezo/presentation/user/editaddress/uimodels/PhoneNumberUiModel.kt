/*
 * Holds an editable phone entry with its number and phone type.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels

data class PhoneNumberUiModel(@JvmField var phoneNumber: String = "", @JvmField var phoneTypeId: Int = 0, @JvmField var phoneTypeTitle: String? = null)
