/*
 * Presents a listing's edit sheet as positioned rows: a count, a view type and an option per
 * position, plus a header.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;

public interface IMyListingEditSheetViewModel {
    int getCount();

    int getItemType(int position);

    MyListingSheetEditingOptionUiModel get(int position);

    IMyListingEditHeaderViewModel getHeaderViewModel();
}
