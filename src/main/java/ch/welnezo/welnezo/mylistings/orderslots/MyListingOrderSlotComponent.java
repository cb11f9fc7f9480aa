/*
 * Injection entry point that fills the order-slot screen's fields.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity;

public interface MyListingOrderSlotComponent {
    void inject(MyListingOrderSlotActivity myListingOrderSlotActivity);
}
