/*
 * Texts for the no-slots screen, an order action, and a stream of URLs for the screen to open.
 */
package ch.welnezo.welnezo.mylistings.orderslots.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

public interface IMyListingOrderSlotViewModel extends IBaseViewModel {
    String getActionBarTitle();

    String getOrderSlotTitle();

    String getOrderSlotMessage();

    String getOrderSlotButtonTitle();

    void orderSlots();

    Observable<String> onOpenUrl();
}
