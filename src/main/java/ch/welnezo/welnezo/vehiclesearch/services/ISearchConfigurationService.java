/*
 * Contract for a mutable set of named search parameters that can be read, set as text or as
 * options, observed for changes, converted to and from a URL query string, and persisted.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import java.util.List;

import ch.welnezo.core.masterdata.entities.Option;
import rx.Observable;

public interface ISearchConfigurationService {
    String get(String parameter);

    void set(String parameter, String value);

    void set(String parameter, List<Option> options);

    List<Option> getAvailableOptions(String parameter);

    List<Option> getSelectedOptions(String parameter);

    Observable<List<String>> onSearchConfigurationChanged(List<String> parameters);

    String toQueryString();

    void fromQueryString(String queryString);

    void storeSearchConfiguration();
}
