package ch.welnezo.welnezo.deeplink.services

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

/**
 * The query pairs of the opening link go to the GTM data layer.
 */
class DeepLinkTrackingServiceImpl(private val gtmService: IGtmService) : DeepLinkTrackingService {
    override fun updateDataSource(queryPairs: Map<String, String>) {
        queryPairs.forEach { (key, value) -> gtmService.pushDataLayer(key, value) }
    }
}
