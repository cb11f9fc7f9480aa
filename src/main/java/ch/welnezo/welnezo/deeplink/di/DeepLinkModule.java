/*
 * Dagger module that provides the deep link view model and its tracking service. The view model is
 * built from the domain, that tracking service and the localization use case.
 */
package ch.welnezo.welnezo.deeplink.di;

import ch.welnezo.welnezo.deeplink.DeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.DeepLinkViewModelImpl;
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingServiceImpl;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.Provides;

@dagger.Module
public class DeepLinkModule {
    /**
     * Unscoped, so each request builds a new tracking service around the given IGtmService.
     */
    @Provides
    public DeepLinkTrackingService providesTrackingService(IGtmService gtmService) {
        return new DeepLinkTrackingServiceImpl(gtmService);
    }

    @Provides
    public DeepLinkViewModel providesViewModel(Domain domain, DeepLinkTrackingService trackingService,
            LocalizationUseCase localizationUseCase) {
        return new DeepLinkViewModelImpl(domain, trackingService, localizationUseCase);
    }
}
