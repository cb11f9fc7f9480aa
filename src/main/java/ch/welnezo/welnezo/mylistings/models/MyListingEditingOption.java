/*
 * Actions an edit sheet can offer for one listing.
 */
package ch.welnezo.welnezo.mylistings.models;

public enum MyListingEditingOption {
    EXTRA_PRODUCTS,
    ACTIVATE,
    DEACTIVATE,
    DELETE,
    EDIT
}
