/*
 * Screens a deep link can resolve to; DeepLinkActivity routes on these values.
 */
package ch.welnezo.welnezo.deeplink.models

enum class RouteTarget {
    Home, BackToApp, Detail, List, Search
}
