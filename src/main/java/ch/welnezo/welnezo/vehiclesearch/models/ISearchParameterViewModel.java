/*
 * One search mask parameter as the view needs it. It provides texts for the mask row and the
 * selection dialog, and flags for multi-selection, free input and required. It writes through
 * three setters (raw string, one option, option list), and exposes value and enable streams and a
 * selection dialog model.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.util.List;

import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel;
import rx.Observable;

public interface ISearchParameterViewModel {
    String textOfDialogTitle();

    String textOfCancelButton();

    String textOfChooseButton();

    String parameterName();

    String textOfTitleOnSearchMask();

    String textOfHintOnSearchMask();

    boolean isMultiSelection();

    boolean isInputParameter();

    boolean isRequired();

    void setValue(String value);

    void setValue(Option option);

    void setValues(List<Option> options);

    Observable<String> value();

    Observable<Boolean> enable();

    IParameterSelectionViewModel getSelectionDialogViewModel();
}
