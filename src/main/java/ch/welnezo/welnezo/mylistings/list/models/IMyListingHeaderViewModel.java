/*
 * Texts and flags for the list header: message, filter button and filter state.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingHeaderViewModel {
    String getMessage();

    String getFilterButtonTitle();

    boolean canFilter();

    boolean hasFilter();
}
