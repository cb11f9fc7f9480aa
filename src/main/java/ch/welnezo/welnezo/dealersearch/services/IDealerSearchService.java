/*
 * Dealer search state: a query string read whole or by parameter name, makes with lookup by value,
 * a matching-dealer count, and saving the current search.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

public interface IDealerSearchService {
    String getQueryString();

    void setQueryString(String queryString);

    String get(String parameterName);

    void set(String parameterName, String value);

    List<Option> getMakes();

    Option getMake(String value);

    /**
     * Emits the number of dealers matching the current search.
     */
    Observable<Integer> count();

    void saveCurrentSearch();
}
