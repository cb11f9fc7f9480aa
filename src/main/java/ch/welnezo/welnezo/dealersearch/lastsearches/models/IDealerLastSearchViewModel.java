package ch.welnezo.welnezo.dealersearch.lastsearches.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import java.util.List;

import rx.Observable;

public interface IDealerLastSearchViewModel extends IBaseViewModel {
    int getCount();

    /**
     * The criteria of one last search, one "title: value" line each.
     */
    List<String> criteriaOf(int index);

    String textOfExecuteSearch();

    /**
     * Makes the last search the current one and returns its query string for the result list.
     */
    String execute(int index);

    void delete(int index);

    Observable<Integer> onChanged();
}
