package ch.welnezo.welnezo.shared.vehiclemakemodel.models;

import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

/**
 * The makes of the older make list, the selected make's value and their labels.
 */
public interface IAllMakeViewModel {
    List<Option> getAllMakes();

    String getSelectedMake();

    String labelOf(Option make);
}
