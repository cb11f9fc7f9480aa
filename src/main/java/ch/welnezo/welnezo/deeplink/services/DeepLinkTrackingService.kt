/*
 * Feeds the query pairs of an opening link into tracking data.
 */
package ch.welnezo.welnezo.deeplink.services

interface DeepLinkTrackingService {
    fun updateDataSource(queryPairs: Map<String, String>)
}
