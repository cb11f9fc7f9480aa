/*
 * Contract the search job screen works against: streams for the job list, single removals, sync
 * state and a changed count, plus text lookups and commands to sync, remove one job or ask to
 * remove all.
 */
package ch.welnezo.welnezo.pushnotification.searchjobs.viewmodels;

import ch.welnezo.welnezo.pushnotification.searchjobs.uimodels.PushSearchJobUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import java.util.List;

import rx.Observable;

public interface PushSearchJobViewModel extends IBaseViewModel {
    Observable<Integer> onDataChanged();

    Observable<PushSearchJobUiModel> onItemRemoved();

    Observable<List<PushSearchJobUiModel>> getSearchJobs();

    String getTextOfActionBarTitle();

    String getActionRemoveAllTitle();

    boolean hasSearchJobs();

    void syncSearchJobs();

    Observable<Boolean> onSyncSearchJobs();

    void remove(PushSearchJobUiModel item);

    void removeAll();
}
