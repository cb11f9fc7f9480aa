/*
 * Pairs search-job items with pending ids and derives cached non-empty flags for each list.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

data class PushSearchJobUiModel(
    val data: List<SearchJobItem>,
    val pendingIds: List<Int>
) {
    /**
     * Computed on first read and then cached, so later changes to a mutable list passed in are not
     * seen.
     */
    val hasSearchJobs: Boolean by lazy { data.isNotEmpty() }
    val hasPendingJob: Boolean by lazy { pendingIds.isNotEmpty() }
}
