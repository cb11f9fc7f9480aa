/*
 * Supplies the order-slot view model built from the listing, localization and tracking services
 * already in the graph.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.MyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
public class MyListingOrderSlotModule {

    /**
     * Activity scope gives one view model per scoped component, so everything injected there
     * shares its state and its open-url stream.
     */
    @ActivityScope
    @Provides
    public IMyListingOrderSlotViewModel providesViewModel(IMyListingService myListingService,
                                                          ILocalizationService localizationService,
                                                          ITrackingService trackingService) {
        return new MyListingOrderSlotViewModel(myListingService, localizationService, trackingService);
    }
}
