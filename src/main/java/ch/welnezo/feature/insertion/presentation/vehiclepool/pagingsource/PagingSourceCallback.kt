/*
 * Lets the paging source report each page load's raw items or its exception, together with the
 * page position.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.pagingsource

import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem

internal interface PagingSourceCallback {
    fun onSuccess(position: Int, results: List<MyListingItem>)
    fun onError(position: Int, e: Exception)
}
