/*
 * Dagger module that supplies the view models of the make and model pickers, both built on the
 * filter service and the localization service.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.DealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
public class DealerPageFilterMakeModule {

    @Provides
    public IDealerPageFilterMakeViewModel providesMakeViewModel(IDealerPageFilterService filterService,
                                                                ILocalizationService localizationService,
                                                                ITrackingService trackingService) {
        // The "make" argument matches an entry in the filter service's vehtyp, make, model chain,
        // so changing it there also clears model.
        return new DealerPageFilterMakeViewModel("make", filterService, localizationService);
    }

    @Provides
    public IDealerPageFilterModelViewModel providesModelViewModel(IDealerPageFilterService filterService,
                                                                  ILocalizationService localizationService,
                                                                  ITrackingService trackingService) {
        // The same view model class serves the model picker, told apart only by the "model" name.
        // Model ends the chain, so setting it clears nothing else.
        return new DealerPageFilterMakeViewModel("model", filterService, localizationService);
    }
}
