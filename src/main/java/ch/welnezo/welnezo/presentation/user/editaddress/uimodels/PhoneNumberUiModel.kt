package ch.welnezo.welnezo.presentation.user.editaddress.uimodels

/**
 * phoneTypeTitle may be null while phoneTypeId is always present.
 */
data class PhoneNumberUiModel(val phoneNumber: String, val phoneTypeId: Int, val phoneTypeTitle: String?)
