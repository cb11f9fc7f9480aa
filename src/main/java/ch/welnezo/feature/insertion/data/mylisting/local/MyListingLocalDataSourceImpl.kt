/*
 * Holds every value in a private var in memory: getters return it and updates overwrite it, with
 * no checks, merging or persistence. State therefore lasts only as long as this instance, whose
 * lifetime depends on the injection scope that provides it.
 */
package ch.welnezo.feature.insertion.data.mylisting.local

import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview

import javax.inject.Inject

class MyListingLocalDataSourceImpl @Inject constructor () : MyListingLocalDataSource {
    /**
     * Null until the first update, so callers must treat null as nothing stored yet.
     */
    private var _statusOverviews: List<StatusOverview>? = null
    /**
     * Counts start at 0, so before any update the getters cannot be told apart from a stored
     * result of 0.
     */
    private var _totalUnfiltered: Int = 0
    private var _total: Int = 0
    private var _lastQueryString: String? = null
    private var _freeSlots: Int = 0
    private var _additionalSlotsUrl: String? = null

    override fun getQueryString(): String? {
        return _lastQueryString
    }

    override fun updateQueryString(value: String?) {
        _lastQueryString = value
    }

    override fun getStatusOverViews(): List<StatusOverview>? {
        return _statusOverviews
    }

    /**
     * The caller's list reference is stored as is, so later changes to a mutable list show up in
     * getters.
     */
    override fun updateStatusOverViews(list: List<StatusOverview>?) {
        _statusOverviews = list
    }

    override fun getTotalUnfiltered(): Int {
        return _totalUnfiltered
    }

    override fun updateTotalUnfiltered(value: Int) {
        _totalUnfiltered = value
    }

    override fun getTotal(): Int {
        return _total
    }

    override fun updateTotal(value: Int) {
        _total = value
    }

    override fun getFreeSlots(): Int {
        return _freeSlots
    }

    override fun updateFreeSlots(freeSlots: Int) {
        _freeSlots = freeSlots
    }

    override fun getAdditionalSlotsUrl(): String? {
        return _additionalSlotsUrl
    }

    override fun updateAdditionalSlotsUrl(additionalSlotsUrl: String?) {
        _additionalSlotsUrl = additionalSlotsUrl
    }
}
