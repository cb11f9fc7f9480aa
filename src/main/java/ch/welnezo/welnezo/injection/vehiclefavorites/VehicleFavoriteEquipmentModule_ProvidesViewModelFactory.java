/*
 * Produces an IVehicleEquipmentViewModel by resolving a favorite service, a localization service
 * and a tracking service and passing them to VehicleFavoriteEquipmentModule.providesViewModel.
 * get() resolves the three providers and goes through proxyProvidesViewModel, which throws instead
 * of returning null. Nothing is cached, so every get() asks the module again.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteEquipmentModule_ProvidesViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
  private final VehicleFavoriteEquipmentModule module;

  /**
   * Supplies the IVehicleFavoriteService that proxyProvidesViewModel receives under the name
   * vehicleFavoriteService.
   */
  private final Provider<IVehicleFavoriteService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VehicleFavoriteEquipmentModule_ProvidesViewModelFactory(
      VehicleFavoriteEquipmentModule module, Provider<IVehicleFavoriteService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // Providers are resolved in the order favorite service, localization, tracking, each once per
    // call.
    return proxyProvidesViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static VehicleFavoriteEquipmentModule_ProvidesViewModelFactory create(
      VehicleFavoriteEquipmentModule module, Provider<IVehicleFavoriteService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new VehicleFavoriteEquipmentModule_ProvidesViewModelFactory(module, serviceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IVehicleEquipmentViewModel proxyProvidesViewModel(
      VehicleFavoriteEquipmentModule instance, IVehicleFavoriteService vehicleFavoriteService,
      ILocalizationService localizationService, ITrackingService trackingService) {
    // A null from providesViewModel becomes a NullPointerException with this message, so callers
    // of get() can rely on a non-null view model.
    return Preconditions.checkNotNull(instance.providesViewModel(vehicleFavoriteService, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
