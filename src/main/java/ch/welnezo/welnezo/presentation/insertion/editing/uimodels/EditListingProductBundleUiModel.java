/*
 * Holds one product bundle for display, with its teasers, options, description blocks and two
 * candidate button titles. isChecked is the only mutable field, and the button title follows it.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

import java.util.List;

public class EditListingProductBundleUiModel {

    private final String chooseButtonTitle;

    private final String seletedButtonTitle;

    public final String title;

    public final List<String> teasers;

    public final List<EditListingProductOptionUiModel> options;

    public final boolean isMultipleOptions;

    public final List<TranslationBlockUiModel> descriptions;

    public boolean isChecked;

    public final boolean isActive;

    public EditListingProductBundleUiModel(String title,
                                           @NonNull List<String> teasers,
                                           @NonNull List<EditListingProductOptionUiModel> options,
                                           @NonNull List<TranslationBlockUiModel> descriptions,
                                           String chooseButtonTitle,
                                           String selectedTitle,
                                           boolean isChecked,
                                           boolean isActive){
        this.descriptions = descriptions;
        this.title = title;
        this.teasers = teasers;
        this.options = options;
        // Computed once from the list given here; e.g. two options set it to true, and one or none
        // set it to false. Later changes to the list do not update it.
        isMultipleOptions = this.options.size() > 1;
        this.chooseButtonTitle = chooseButtonTitle;
        this.seletedButtonTitle = selectedTitle;
        this.isChecked = isChecked;
        this.isActive = isActive;
    }

    public String getButtonTitle(){
        // Reads isChecked at call time, so after the bundle is toggled the selected title is
        // returned without rebuilding the model.
        return isChecked ? seletedButtonTitle : chooseButtonTitle;
    }
}
