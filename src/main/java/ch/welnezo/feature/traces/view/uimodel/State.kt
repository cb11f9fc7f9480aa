/*
 * List states: loading, a page loaded with its item count, done, an error with its message, or a
 * changed list type.
 */
package ch.welnezo.feature.traces.view.uimodel

sealed class State {

    object Loading : State()
    data class PageLoaded(val itemCount: Int) : State()
    object Done : State()
    data class Error(val error: Throwable, val errorMessage: String) : State()

    data class ListTypeChanged(val visitedListType: VisitedListType) : State()
}
