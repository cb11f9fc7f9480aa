/*
 * Fields of a listing passed to saveListing; comments and teaser are mutable.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

interface SavedMyListing {

    val id: Int

    var comments: String?

    val km: Int

    val price: Int

    var teaser: String?
}
