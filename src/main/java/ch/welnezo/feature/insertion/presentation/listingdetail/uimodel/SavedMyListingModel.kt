/*
 * Implements SavedMyListing with id, price and km fixed, while teaser and comments are nullable
 * and can be reassigned after construction.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

import ch.welnezo.feature.insertion.domain.mylisting.model.SavedMyListing

data class SavedMyListingModel(
    override val id: Int,
    override val price: Int,
    override val km: Int,
    override var teaser: String?,
    override var comments: String?,
) : SavedMyListing
