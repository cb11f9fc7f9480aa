/*
 * Models four search-job states, each carrying its button label, so callers can read buttonLabel
 * without checking which state is current.
 */
package ch.welnezo.feature.serp.view.uimodel

sealed class SearchJobState {
    abstract val buttonLabel: String

    data class Active(override val buttonLabel: String) : SearchJobState()
    data class Inactive(override val buttonLabel: String) : SearchJobState()
    data class Activating(override val buttonLabel: String) : SearchJobState()
    data class Deactivating(override val buttonLabel: String) : SearchJobState()
}
