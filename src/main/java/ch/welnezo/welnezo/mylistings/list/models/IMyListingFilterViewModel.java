/*
 * The filter sheet as positioned rows with view types and a header text.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingFilterViewModel {
    int getCount();

    int getItemType(int position);

    IMyListingFilterItemViewModel getItem(int position);

    String getHeader();
}
