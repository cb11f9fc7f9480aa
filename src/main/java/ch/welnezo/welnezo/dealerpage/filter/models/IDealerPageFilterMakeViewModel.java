package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

/**
 * A list of options of one parameter (make or model); choosing one sets it on the filter.
 */
public interface IDealerPageFilterMakeViewModel extends IBaseViewModel {
    String textOfActionBar();

    String textOfAll();

    List<Option> getOptions();

    String labelOf(Option option);

    void select(Option option);
}
