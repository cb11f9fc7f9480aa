/*
 * Serves both the make and the model picker, told apart only by parameterName: the title key, the
 * option list and the value written back all depend on it. Options come from the filter service,
 * and labels use the current language. A selection writes the option's value into that service.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.dealerpage.filter.services.IDealerPageFilterService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

/**
 * Lists the options of one parameter ("make" or "model") available for the current filter.
 */
public class DealerPageFilterMakeViewModel extends ch.welnezo.welnezo.shared.models.BaseViewModel
        implements IDealerPageFilterModelViewModel {

    private final String parameterName;
    private final IDealerPageFilterService filterService;
    private final ILocalizationService localizationService;

    public DealerPageFilterMakeViewModel(String parameterName, IDealerPageFilterService filterService,
                                         ILocalizationService localizationService) {
        super(localizationService);
        this.parameterName = parameterName;
        this.filterService = filterService;
        this.localizationService = localizationService;
    }

    @Override
    public String textOfActionBar() {
        // For parameterName "model" this looks up "search.criteria.model".
        return localizationService.localize("search.criteria." + parameterName);
    }

    @Override
    public String textOfAll() {
        return localizationService.localize("search.rowtitle.all");
    }

    @Override
    public List<Option> getOptions() {
        return filterService.getOptions(parameterName);
    }

    @Override
    public String labelOf(Option option) {
        return OptionExtKt.getLabel(option, localizationService.getCurrentLanguage());
    }

    @Override
    public void select(Option option) {
        // A null option, which comes from the "all" row, sets null for the parameter instead of a
        // value.
        filterService.set(parameterName, option == null ? null : option.getValue());
    }
}
