/*
 * Supplies VehicleEquipmentsTracking by passing an IGtmService and a MasterDataUsecase to
 * VehicleEquipmentModule.providesTrackingService. Unlike the vehicle detail tracking factory in
 * this package, it depends on only these two services. get() resolves both providers on every call
 * and null-checks the module's result.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleEquipmentModule_ProvidesTrackingServiceFactory implements Factory<VehicleEquipmentsTracking> {
  private final VehicleEquipmentModule module;

  /**
   * Holds the IGtmService provider under the generic name trackingService. It is the only tracking
   * service this factory passes on.
   */
  private final Provider<IGtmService> trackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  public VehicleEquipmentModule_ProvidesTrackingServiceFactory(VehicleEquipmentModule module,
      Provider<IGtmService> trackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
  }

  @Override
  public VehicleEquipmentsTracking get() {
    // The GTM service is resolved before the master data use case. Neither exists until a
    // VehicleEquipmentsTracking is requested.
    return providesTrackingService(module, trackingServiceProvider.get(), masterDataUsecaseProvider.get());
  }

  public static VehicleEquipmentModule_ProvidesTrackingServiceFactory create(
      VehicleEquipmentModule module, Provider<IGtmService> trackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    // Static equivalent of the constructor, with identical argument order.
    return new VehicleEquipmentModule_ProvidesTrackingServiceFactory(module, trackingServiceProvider, masterDataUsecaseProvider);
  }

  public static VehicleEquipmentsTracking providesTrackingService(VehicleEquipmentModule instance,
      IGtmService trackingService, MasterDataUsecase masterDataUsecase) {
    // A null returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(trackingService, masterDataUsecase));
  }
}
