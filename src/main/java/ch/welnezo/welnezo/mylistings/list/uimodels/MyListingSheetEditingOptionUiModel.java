/*
 * Immutable holder of one sheet entry: the texts and the listing are public final fields, while
 * the option is private and read through get.
 */
package ch.welnezo.welnezo.mylistings.list.uimodels;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;

/**
 * One entry of the edit sheet: view type, localized texts, the listing and the option it runs.
 */
public class MyListingSheetEditingOptionUiModel {
    public final int type;
    public final String title;
    /**
     * The progress, success and error texts travel with the option, so whoever runs it can report
     * each stage without another lookup.
     */
    public final String progressMessage;
    public final String successMessage;
    public final String errorMessage;
    public final MyListing item;
    private final MyListingEditingOption mOption;

    public MyListingSheetEditingOptionUiModel(int type, String title, String progressMessage, String successMessage,
                                              String errorMessage, MyListing item, MyListingEditingOption option) {
        this.type = type;
        this.title = title;
        this.progressMessage = progressMessage;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
        this.item = item;
        mOption = option;
    }

    /**
     * Returns the option to run, the same value that was passed to the constructor.
     */
    public MyListingEditingOption get() {
        return mOption;
    }
}
