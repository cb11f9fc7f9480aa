/*
 * Text field holding its label, nullable text and a maximum length.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

data class MyListingDetailStringTextField(
    val label: String,
    val text: String?,
    val maxLength: Int,
)
