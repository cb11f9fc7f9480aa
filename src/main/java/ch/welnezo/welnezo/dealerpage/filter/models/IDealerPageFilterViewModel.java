/*
 * Contract for the main filter screen: localized texts, the vehicle type list, reading and
 * changing parameters by name, and Rx streams for parameter, model visibility and filter-changed
 * updates.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

public interface IDealerPageFilterViewModel extends IBaseViewModel {
    boolean isFilterChanged();

    List<Option> getVehicleTypes();

    String getFilterString();

    String getFormattedValue(String parameterName);

    void set(Option option);

    void remove(String parameterName);

    String labelOf(Option option);

    Observable<Boolean> initialize();

    /**
     * Emits formatted values for the named parameter, and the screen passes each one to
     * SearchParameterView.setValue.
     */
    Observable<String> onParameterChanged(String parameterName);

    Observable<Boolean> onModelVisible();

    Observable<Boolean> onFilterChanged();

    Option getFilter(String parameterName);

    void applyFilter();

    String textOfFailureMessage(int errorCode);

    String textOfActionBar();

    String textOfApplyButton();

    String textOfActionApply();

    String textOfVehicleTypeTitle();

    String textOfVehicleTypeHint();

    String textOfMakeTitle();

    String textOfMakeHint();

    String textOfModelTitle();

    String textOfModelHint();
}
