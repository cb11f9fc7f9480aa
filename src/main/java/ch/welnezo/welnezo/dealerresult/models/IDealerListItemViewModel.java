/*
 * A dealer row view model that also knows its position in the adapter.
 */
package ch.welnezo.welnezo.dealerresult.models;

public interface IDealerListItemViewModel extends IDealerViewModel {
    int getAdapterPosition();
}
