/*
 * Turns the chosen editing options of one listing into edit-sheet ui models; the edit sheet passes
 * the options in display order.
 */
package ch.welnezo.welnezo.mylistings.list.transformers;

import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;

import java.util.List;

public interface MyListingSheetEditingOptionTransformer {
    List<MyListingSheetEditingOptionUiModel> transform(MyListing listing, List<MyListingEditingOption> options);
}
