/*
 * Options in a list with selection by position, which can be toggled, and read back as raw values
 * or as selected entities.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import java.util.List;

import ch.welnezo.core.masterdata.entities.Option;

public interface IParameterSelectionViewModel {
    List<IOptionViewModel> getOptions();

    boolean isSelected(int position);

    void toggle(int position);

    String getOptionValue(int position);

    List<Option> getSelectedOptions();
}
