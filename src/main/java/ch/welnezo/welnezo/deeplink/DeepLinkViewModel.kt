/*
 * Maps a link's URI string to the RouteData that DeepLinkActivity opens.
 */
package ch.welnezo.welnezo.deeplink

import ch.welnezo.welnezo.deeplink.models.RouteData

interface DeepLinkViewModel {
    fun route(uriString: String): RouteData
}
