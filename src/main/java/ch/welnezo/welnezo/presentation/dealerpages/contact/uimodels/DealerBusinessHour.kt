package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

import android.util.Pair

/**
 * A block of business hours: rows of day title and hours.
 */
class DealerBusinessHour(
    val sectionHeader: String?,
    val title: String?,
    val message: String?,
    val hours: List<Pair<String, String?>>
)
