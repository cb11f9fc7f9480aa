/*
 * Contract for the filter state shared by the filter screens: read and write parameters, list
 * their options, and observe which parameters each write changed.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

public interface IDealerPageFilterService {
    Observable<Boolean> initialize();

    String getFilter();

    Option get(String parameterName);

    void set(String parameterName, String value);

    List<Option> getVehicleTypes();

    List<Option> getOptions(String parameterName);

    boolean hasModelOptions();

    /**
     * Emits the names of the parameters changed by each set.
     */
    Observable<List<String>> onParameterChanged();
}
