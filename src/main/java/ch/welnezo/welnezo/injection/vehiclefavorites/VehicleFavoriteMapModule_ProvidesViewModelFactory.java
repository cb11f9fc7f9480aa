/*
 * Adapts the module's provider method to a Factory. An instance holds the module and four service
 * providers, and each get() pulls a value from each provider and passes them to the module to
 * build a view model. The static providesViewModel lets a caller that already has the services
 * call the module directly with the same null check. No caching happens here; the component wraps
 * this factory in DoubleCheck when it needs a single instance.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteMapModule_ProvidesViewModelFactory implements Factory<IVehicleFavoriteMapViewModel> {
  private final VehicleFavoriteMapModule module;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public VehicleFavoriteMapModule_ProvidesViewModelFactory(VehicleFavoriteMapModule module,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public IVehicleFavoriteMapViewModel get() {
    // Java evaluates the arguments left to right, so the favorite, tracking, localization and
    // notification services are fetched in that order, and an exception from one provider stops
    // the later ones from being called.
    return providesViewModel(module, favoriteServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * The providers are stored without null checks and are only invoked when get() runs.
   */
  public static VehicleFavoriteMapModule_ProvidesViewModelFactory create(
      VehicleFavoriteMapModule module,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new VehicleFavoriteMapModule_ProvidesViewModelFactory(module, favoriteServiceProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  public static IVehicleFavoriteMapViewModel providesViewModel(
      VehicleFavoriteMapModule instance, IVehicleFavoriteService favoriteService,
      ITrackingService trackingService, ILocalizationService localizationService,
      NotificationUseCase notificationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a view model obtained through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(favoriteService, trackingService, localizationService, notificationUseCase));
  }
}
