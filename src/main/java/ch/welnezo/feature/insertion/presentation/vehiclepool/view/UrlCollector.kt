package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for URL events.
 * Opens the given URL via an ACTION_VIEW intent.
 */
internal class UrlCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The string is parsed as given; with no activity to handle the intent, startActivity
        // throws.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
    }
}
