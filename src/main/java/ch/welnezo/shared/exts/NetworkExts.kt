/*
 * Answers whether a Wi-Fi or cellular network that offers internet is present. Both public checks
 * hand their transport constant to one private helper. The helper scans every network known to the
 * connectivity manager and succeeds if any one has both that transport and the internet
 * capability. An empty network list gives false.
 */
package ch.welnezo.shared.exts

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import timber.log.Timber

fun Context.hasWifiWithInternet(): Boolean {
    return hasTransportWithInternet(NetworkCapabilities.TRANSPORT_WIFI)
}

fun Context.hasCellularNetworkWithInternet(): Boolean {
    return hasTransportWithInternet(NetworkCapabilities.TRANSPORT_CELLULAR)
}

@Suppress("SwallowedException")
private fun Context.hasTransportWithInternet(transportType: Int): Boolean {
    return try {
        val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networks = connectivity?.allNetworks?.takeIf { it.isNotEmpty() }

        networks?.any { network ->
            val capabilities = connectivity?.getNetworkCapabilities(network)
            val hasTransport = capabilities?.hasTransport(transportType) ?: false
            val hasInternet =
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            hasTransport && hasInternet
        } ?: false
    } catch (e: Exception) {
        Timber.e(e)
        // Any exception during the lookup is logged and reported as no matching network.
        false
    }
}
