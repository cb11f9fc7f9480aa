/*
 * Dagger factory that builds a DealerPageVehicleViewModel from seven providers, one value from
 * each per call. Every get creates a new view model, so each new instance runs its own first-page
 * check in the constructor.
 */
package ch.welnezo.welnezo.dealerpage.models;

import android.app.Application;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageVehicleViewModel_Factory implements Factory<DealerPageVehicleViewModel> {
  /**
   * There is one provider per constructor parameter, and each is queried again on every get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IDealerPageVehicleService> serviceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<IDealerPageTrackingService> trackingServiceProvider;

  private final Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  public DealerPageVehicleViewModel_Factory(Provider<Application> applicationProvider, Provider<IDealerPageVehicleService> serviceProvider, Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<IDealerPageTrackingService> trackingServiceProvider, Provider<IViewedVehicleService> viewedVehicleServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<IVehicleApiService> vehicleApiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewedVehicleServiceProvider = viewedVehicleServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
  }

  @Override
  public DealerPageVehicleViewModel get() {
    // Providers are read in constructor order. Nothing is cached here, so instances are shared
    // only if a provider itself returns the same object.
    return newInstance(applicationProvider.get(), serviceProvider.get(), favoriteServiceProvider.get(), trackingServiceProvider.get(), viewedVehicleServiceProvider.get(), localizationServiceProvider.get(), vehicleApiServiceProvider.get());
  }

  /**
   * Static helper that does the same as the constructor.
   */
  public static DealerPageVehicleViewModel_Factory create(Provider<Application> applicationProvider, Provider<IDealerPageVehicleService> serviceProvider, Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<IDealerPageTrackingService> trackingServiceProvider, Provider<IViewedVehicleService> viewedVehicleServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<IVehicleApiService> vehicleApiServiceProvider) {
    return new DealerPageVehicleViewModel_Factory(applicationProvider, serviceProvider, favoriteServiceProvider, trackingServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, vehicleApiServiceProvider);
  }

  /**
   * Builds a view model from ready values without providers; get goes through here.
   */
  public static DealerPageVehicleViewModel newInstance(Application application, IDealerPageVehicleService service, IVehicleFavoriteService favoriteService, IDealerPageTrackingService trackingService, IViewedVehicleService viewedVehicleService, ILocalizationService localizationService, IVehicleApiService vehicleApiService) {
    return new DealerPageVehicleViewModel(application, service, favoriteService, trackingService, viewedVehicleService, localizationService, vehicleApiService);
  }
}
