/*
 * Contract for keeping state from the latest listing query between calls: the query string, status
 * overviews, totals, free slots and an additional-slots URL, each as a get and update pair.
 */
package ch.welnezo.feature.insertion.data.mylisting.local

import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview

interface MyListingLocalDataSource {
    fun getQueryString(): String?

    fun updateQueryString(value: String?)

    fun getStatusOverViews(): List<StatusOverview>?

    fun updateStatusOverViews(list: List<StatusOverview>?)

    /**
     * These counts are non-null, so an implementation must return a number even before any update.
     */
    fun getTotalUnfiltered(): Int

    fun updateTotalUnfiltered(value: Int)

    fun getTotal(): Int

    fun updateTotal(value: Int)

    fun getFreeSlots(): Int

    fun updateFreeSlots(freeSlots: Int)

    fun getAdditionalSlotsUrl(): String?

    fun updateAdditionalSlotsUrl(additionalSlotsUrl: String?)
}
