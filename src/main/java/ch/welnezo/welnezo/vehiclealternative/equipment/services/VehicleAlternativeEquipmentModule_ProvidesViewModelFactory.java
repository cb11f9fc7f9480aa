/*
 * Supplies the equipment view model on demand by resolving three service providers and calling the
 * module's provides method with them.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleAlternativeEquipmentModule_ProvidesViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
  /**
   * Holds the id, query and position, so which alternative the view model shows depends on the
   * module instance passed in.
   */
  private final VehicleAlternativeEquipmentModule module;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VehicleAlternativeEquipmentModule_ProvidesViewModelFactory(VehicleAlternativeEquipmentModule module,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.alternativeServiceProvider = alternativeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // Each call resolves all three providers and asks the module again; this factory keeps no
    // instance. A null from the module throws NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.providesViewModel(alternativeServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; nothing is resolved until get.
   */
  public static VehicleAlternativeEquipmentModule_ProvidesViewModelFactory create(VehicleAlternativeEquipmentModule module,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<ITrackingService> trackingServiceProvider) {
    return new VehicleAlternativeEquipmentModule_ProvidesViewModelFactory(module, alternativeServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }
}
