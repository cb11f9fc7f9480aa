/*
 * Adapts the module's transformer method to the Provider interface. The factory stores the module
 * and five input providers, and each get() fetches one value from every input and passes them to
 * the module. It does no caching itself: in the component it is wrapped with DoubleCheck, so the
 * module method runs once per component. The static providesTransformer lets a caller skip the
 * providers, and it still rejects a null return.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitModule_ProvidesTransformerFactory implements Factory<NotificationHitTransformer> {
  private final NotificationHitModule module;

  /**
   * In the component this is the cached tracking service provider. The transformer therefore
   * receives the same tracking service object as the view model.
   */
  private final Provider<NotificationHitTrackingService> trackingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<IViewedVehicleService> viewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * In the component this provider is also cached. The first fetch made here builds the vehicle
   * API service from Retrofit.
   */
  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  public NotificationHitModule_ProvidesTransformerFactory(NotificationHitModule module,
      Provider<NotificationHitTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IViewedVehicleService> viewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.viewedServiceProvider = viewedServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
  }

  @Override
  public NotificationHitTransformer get() {
    // The providers are fetched in the module method's parameter order, tracking service first and
    // vehicle API service last. If any input throws, the transformer is not built, and the next
    // call tries again.
    return providesTransformer(module, trackingServiceProvider.get(), favoriteServiceProvider.get(), viewedServiceProvider.get(), localizationServiceProvider.get(), vehicleApiServiceProvider.get());
  }

  /**
   * Only stores the five providers and calls none of them. That is why the component may create
   * this factory before any of the services exist.
   */
  public static NotificationHitModule_ProvidesTransformerFactory create(
      NotificationHitModule module,
      Provider<NotificationHitTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IViewedVehicleService> viewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider) {
    return new NotificationHitModule_ProvidesTransformerFactory(module, trackingServiceProvider, favoriteServiceProvider, viewedServiceProvider, localizationServiceProvider, vehicleApiServiceProvider);
  }

  /**
   * Forwards to the module and throws a NullPointerException through checkNotNullFromProvides if
   * the module returns null.
   */
  public static NotificationHitTransformer providesTransformer(NotificationHitModule instance,
      NotificationHitTrackingService trackingServiceParam,
      IVehicleFavoriteService favoriteServiceParam, IViewedVehicleService viewedServiceParam,
      ILocalizationService localizationServiceParam, IVehicleApiService vehicleApiServiceParam) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransformer(trackingServiceParam, favoriteServiceParam, viewedServiceParam, localizationServiceParam, vehicleApiServiceParam));
  }
}
