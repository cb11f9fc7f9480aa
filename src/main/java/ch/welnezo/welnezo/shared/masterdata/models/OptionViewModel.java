/*
 * Wraps an option entity and picks its label by the current language number each time getLabel
 * runs, so a language change shows on the next call.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.entities.Label;
import ch.welnezo.core.masterdata.entities.Option;

/**
 * A master-data option with its label in the current language (0 de, 1 fr, 2 it).
 */
public class OptionViewModel implements IOptionViewModel {

    private final Option mOption;
    private final ILocalizationService mLocalizationService;

    public OptionViewModel(Option option, ILocalizationService localizationService) {
        mOption = option;
        mLocalizationService = localizationService;
    }

    @Override
    public String getLabel() {
        Label labels = mOption.getLabels();
        // Only 1 and 2 choose French and Italian. Any other number, including 0 or -1, falls back
        // to German.
        switch (mLocalizationService.getCurrentLanguage()) {
            case 1:
                return labels.getFr();
            case 2:
                return labels.getIt();
            default:
                return labels.getDe();
        }
    }

    @Override
    public Option getValue() {
        return mOption;
    }

    @Override
    public String getStringValue() {
        // The raw value of the option, as opposed to the translated label.
        return mOption.getValue();
    }
}
