/*
 * A filter row's display title and the value it applies.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingFilterItemViewModel {
    String getTitle();

    String getValue();
}
