/*
 * Declares member injection for DealerMapActivity.
 */
package ch.welnezo.welnezo.injection.dealermap;

import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity;

public interface DealerMapComponent {
    void inject(DealerMapActivity activity);
}
