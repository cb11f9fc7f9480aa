/*
 * Lets callers resume a result data source's pending requests or invalidate it.
 */
package ch.welnezo.feature.serp.presentation.paging

interface VehicleResultDataSource {
    fun resumePendingRequests()
    fun invalidateDataSource()
}
