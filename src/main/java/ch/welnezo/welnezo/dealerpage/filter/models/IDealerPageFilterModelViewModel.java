/*
 * Adds no members; it is a distinct type for the model-picking screen.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

public interface IDealerPageFilterModelViewModel extends IDealerPageFilterMakeViewModel {
}
