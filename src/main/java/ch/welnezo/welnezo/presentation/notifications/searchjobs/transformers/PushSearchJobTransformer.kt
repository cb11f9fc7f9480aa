/*
 * Maps search jobs to the screen's models: the whole list together with the ids being deleted, a
 * single job to one row, and an error to a message string.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers

import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.core.consumer.searchjob.entities.SearchJob

interface PushSearchJobTransformer {
    fun transform(searchJobs: List<SearchJob>, deletingIds: List<Int>): PushSearchJobUiModel
    fun transform(searchJob: SearchJob): SearchJobItem
    fun transformErrorMessage(throwable: Throwable): String
}
