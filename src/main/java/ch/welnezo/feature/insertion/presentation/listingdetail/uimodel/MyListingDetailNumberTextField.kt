/*
 * Numeric field holding its value, label and shown text, with no error unless one is given.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

data class MyListingDetailNumberTextField(
    val value: Int,
    val label: String,
    val text: String?,
    val error: String? = null
)
