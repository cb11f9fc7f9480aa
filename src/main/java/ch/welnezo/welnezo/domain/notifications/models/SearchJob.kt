package ch.welnezo.welnezo.domain.notifications.models

import java.util.Date

/**
 * A saved search that notifies this device (push) about new matches.
 */
class SearchJob {
    var searchJobId: Int = 0
    var queryString: String = ""
    var title: String? = null
    var isPush: Boolean = false
    var isEmail: Boolean = false
    var isContact: Boolean = false
    var numberOfVehicles: Int = 0
    var dateValid: Date? = null

    val id: Int
        get() = searchJobId
}
