/*
 * Declares tracking of added and removed options, plus a queue of pending add and remove events
 * that is either pushed in full or cleared.
 */
package ch.welnezo.welnezo.vehiclesearch.services

interface NewCarShortcutTrackingService {
    fun trackAddedOption(optionValue: String)
    fun trackRemovedOption(optionValue: String)
    fun addPendingAddEventForNewStatus(optionValue: String)
    fun addPendingRemoveEventForNewStatus(optionValue: String)
    fun pushAllPendingEvents()
    fun clearPendingEvents()
}
