/*
 * Effect that puts an error text, or clears it with null, on one property field.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

sealed class MyListingDetailEffect {
    data class ShowTextError(val type: MyListingPropertyType, val error: String?) :
        MyListingDetailEffect()
}
