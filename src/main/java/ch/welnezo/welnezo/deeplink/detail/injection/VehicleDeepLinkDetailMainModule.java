/*
 * Dagger module that provides the linked-vehicle detail service, built from the app's Retrofit and
 * the localization service.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.deeplink.detail.services.VehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VehicleDeepLinkDetailMainModule {

    /**
     * Unscoped, so every request for the service creates a new VehicleDeepLinkDetailService.
     */
    @Provides
    public IVehicleDeepLinkDetailService providesDeepLinkService(Retrofit retrofit, ILocalizationService localizationService) {
        return new VehicleDeepLinkDetailService(retrofit, localizationService);
    }
}
