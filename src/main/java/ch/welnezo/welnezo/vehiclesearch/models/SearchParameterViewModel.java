/*
 * Links one named search parameter to the search configuration service. Setters write through that
 * service. value() re-reads the label from the service whenever it reports a change for this
 * parameter's name. The selection dialog model works on its own snapshot of available and selected
 * options, which the caller writes back with setValues. Texts come from the localization service,
 * with the hint chosen by the parameter name's suffix.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;
import rx.Observable;

/**
 * One parameter of the search mask, read from and written to the search configuration; the shown
 * value is the labels of its selected options.
 */
public class SearchParameterViewModel implements ISearchParameterViewModel {

    /**
     * The parameter name drives every lookup and the special cases typename, vehtyp and loc.
     */
    private final String mName;
    private final ISearchConfigurationService mSearchConfigurationService;
    private final ILocalizationService mLocalizationService;

    public SearchParameterViewModel(String name, ISearchConfigurationService searchConfigurationService, ILocalizationService localizationService) {
        mName = name;
        mSearchConfigurationService = searchConfigurationService;
        mLocalizationService = localizationService;
    }

    @Override
    public String parameterName() {
        return mName;
    }

    @Override
    public String textOfTitleOnSearchMask() {
        return SearchMaskHelper.getTitleOnSearchMask(mName, mLocalizationService);
    }

    @Override
    public String textOfHintOnSearchMask() {
        // A name ending in "to" gets the to-hint and one ending in "from" gets the from-hint; for
        // example, pricefrom gets search.rowtitle.from. The "to" test runs first, and any other
        // name gets search.rowtitle.all.
        return mLocalizationService.localize(mName.endsWith("to") ? "search.rowtitle.to"
                : mName.endsWith("from") ? "search.rowtitle.from" : "search.rowtitle.all");
    }

    @Override
    public String textOfDialogTitle() {
        return textOfTitleOnSearchMask();
    }

    @Override
    public String textOfCancelButton() {
        return mLocalizationService.localize("general.buttontitle.cancel");
    }

    @Override
    public String textOfChooseButton() {
        return mLocalizationService.localize("general.buttontitle.ok");
    }

    @Override
    public boolean isMultiSelection() {
        return SearchMaskHelper.isMultiSelectParameter(mName);
    }

    @Override
    public boolean isInputParameter() {
        // Only typename is free text; every other parameter is chosen from options.
        return "typename".equals(mName);
    }

    @Override
    public boolean isRequired() {
        // Only vehtyp is marked as required.
        return "vehtyp".equals(mName);
    }

    @Override
    public void setValue(String value) {
        mSearchConfigurationService.set(mName, value);
    }

    @Override
    public void setValue(Option option) {
        // A null option passes null as the value for this parameter.
        mSearchConfigurationService.set(mName, option == null ? null : option.getValue());
    }

    @Override
    public void setValues(List<Option> options) {
        mSearchConfigurationService.set(mName, options);
    }

    @Override
    public Observable<String> value() {
        // label() is evaluated once when value() is called and prepended, so each subscriber first
        // receives the label as of that call. After that, it receives a fresh label after every
        // reported change of this parameter.
        return mSearchConfigurationService.onSearchConfigurationChanged(Collections.singletonList(mName))
                .map(changed -> label())
                .startWith(label());
    }

    private String label() {
        // Free-text typename and loc show their stored value as is, without mapping to options.
        if (isInputParameter() || "loc".equals(mName)) {
            return mSearchConfigurationService.get(mName);
        }
        List<String> labels = new ArrayList<>();
        for (Option option : mSearchConfigurationService.getSelectedOptions(mName)) {
            labels.add(new OptionViewModel(option, mLocalizationService).getLabel());
        }
        // Two selected options labelled A and B give "A, B"; no selection gives null instead of an
        // empty string.
        return labels.isEmpty() ? null : android.text.TextUtils.join(", ", labels);
    }

    @Override
    public Observable<Boolean> enable() {
        // Every parameter is enabled; the stream emits true once.
        return Observable.just(true);
    }

    @Override
    public IParameterSelectionViewModel getSelectionDialogViewModel() {
        final List<IOptionViewModel> options = new ArrayList<>();
        // A copy, so toggling in the dialog changes nothing in the configuration until the caller
        // writes getSelectedOptions back.
        final List<Option> selected = new ArrayList<>(mSearchConfigurationService.getSelectedOptions(mName));
        // Available options are read once here; later configuration changes do not reach an open
        // dialog model.
        for (Option option : mSearchConfigurationService.getAvailableOptions(mName)) {
            options.add(new OptionViewModel(option, mLocalizationService));
        }
        return new IParameterSelectionViewModel() {
            @Override
            public List<IOptionViewModel> getOptions() {
                return options;
            }

            @Override
            public boolean isSelected(int position) {
                // Membership uses Option equality, through List.contains.
                return selected.contains(options.get(position).getValue());
            }

            @Override
            public void toggle(int position) {
                Option option = options.get(position).getValue();
                // Removes the option if it is selected, or adds it otherwise, so toggling the same
                // position twice restores the selection.
                if (!selected.remove(option)) {
                    selected.add(option);
                }
            }

            @Override
            public String getOptionValue(int position) {
                return options.get(position).getStringValue();
            }

            @Override
            public List<Option> getSelectedOptions() {
                // Returns the dialog's own list, not a copy, so later toggles also change what a
                // caller holds.
                return selected;
            }
        };
    }
}
