/*
 * Supplies IVehicleEquipmentViewModel instances for dependency injection by delegating to
 * VehicleDeepLinkEquipmentModule.providesViewModel. The constructor, or create, stores the module
 * and three providers. Each get() takes a current deep-link detail service, localization service
 * and tracking service from them and passes all three through proxyProvidesViewModel. That static
 * method can also be called directly with ready arguments, and it refuses a null result from the
 * module. Whether get() returns a new view model each time depends on the module method and on the
 * providers' scoping.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.services;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
  private final VehicleDeepLinkEquipmentModule module;

  private final Provider<IVehicleDeepLinkDetailService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory(VehicleDeepLinkEquipmentModule module,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // The arguments keep the order of providesViewModel's parameters: service, then localization,
    // then tracking.
    return proxyProvidesViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory create(
      VehicleDeepLinkEquipmentModule module,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory(module, serviceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IVehicleEquipmentViewModel proxyProvidesViewModel(
      VehicleDeepLinkEquipmentModule instance, IVehicleDeepLinkDetailService service,
      ILocalizationService localizationService, ITrackingService trackingService) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never get a null view model.
    return Preconditions.checkNotNull(instance.providesViewModel(service, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
