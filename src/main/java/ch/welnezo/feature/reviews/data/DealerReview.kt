/*
 * Holds one dealer rating and any dealer reply as immutable data; every field has a default, so an
 * instance can be built with no arguments.
 */
package ch.welnezo.feature.reviews.data

import java.util.Date

data class DealerReview (

    val ratingId: Long = 0L,
    val rating: Long = 0L,
    val raterFirstName: String? = null,
    val raterLastName: String? = null,
    val comment: String? = null,
    val hasVisitedDealer: Boolean = false,
    val hasContactedDealer: Boolean = false,
    val hasBoughtVehicle: Boolean = false,
    val infoValue: Int? = null,
    val createdDate: Date? = null,
    val replyOfDealer: String? = null,
    val replyDate: Date? = null,
    val editedByUserAtUTC: String? = null

)
