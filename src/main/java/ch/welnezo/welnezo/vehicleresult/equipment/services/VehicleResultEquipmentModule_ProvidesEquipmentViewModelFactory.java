/*
 * Adapts the equipment module's provides method to the Provider interface: get pulls one value
 * from each of four dependency providers and passes them, with the module, to
 * providesEquipmentViewModel. Nothing is cached here, so each get calls the module again; callers
 * that need one shared instance wrap the factory, as the component does with DoubleCheck. A null
 * return from the module is rejected with NullPointerException.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
  private final VehicleResultEquipmentModule module;

  private final Provider<IVehicleResultService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  public VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory(
      VehicleResultEquipmentModule module,
      Provider<IVehicleResultService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // Java evaluates arguments left to right, so the four dependencies are requested in the order
    // service, localization, tracking, master data before the module is called. An exception from
    // any provider stops the call before the module runs.
    return proxyProvidesEquipmentViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), masterDataServiceProvider.get());
  }

  public static VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory create(
      VehicleResultEquipmentModule module,
      Provider<IVehicleResultService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory(module, serviceProvider, localizationServiceProvider, trackingServiceProvider, masterDataServiceProvider);
  }

  /**
   * Static entry point that takes ready-made dependencies instead of providers, letting code call
   * the module directly while keeping the same null check on its result.
   */
  public static IVehicleEquipmentViewModel proxyProvidesEquipmentViewModel(
      VehicleResultEquipmentModule instance,
      IVehicleResultService service,
      ILocalizationService localizationService,
      ITrackingService trackingService,
      IMasterDataService masterDataService) {
    return checkNotNull(instance.providesEquipmentViewModel(service, localizationService, trackingService, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
