/*
 * Names the four listing properties: mileage, price, teaser and comments.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

enum class MyListingPropertyType {
    Mileage,
    Price,
    Teaser,
    Comments
}
