/*
 * Contract of the search job screen's view model. It provides fixed texts for the title, the
 * remove all item and the confirm dialog, plus streams of the job list and the syncing flag. It
 * also offers actions to sync, run, remove one or remove all jobs.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs

import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobMessageUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable

interface PushSearchJobViewModel : IBaseViewModel {
    val textOfActionBarTitle: String
    val actionRemoveAllTitle: String
    val searchJobs: Observable<PushSearchJobUiModel>
    val pushSearchJobMessageUiModel: PushSearchJobMessageUiModel
    fun syncSearchJobs()
    fun onSyncing(): Observable<Boolean>
    fun executeSearch(uiModel: SearchJobItem)
    fun remove(uiModel: SearchJobItem)
    fun removeAll()
}
