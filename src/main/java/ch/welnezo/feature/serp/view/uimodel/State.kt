/*
 * Load states for paging: loading, a loaded page with its item count, done, or an error with a
 * message.
 */
package ch.welnezo.feature.serp.view.uimodel

sealed class State {
    object Loading : State()
    data class PageLoaded(val itemCount: Int) : State()
    object Done : State()
    data class Error(val error: Throwable, val errorMessage: String) : State()
}
