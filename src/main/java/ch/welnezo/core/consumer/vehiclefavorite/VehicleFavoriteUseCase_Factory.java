/*
 * Builds VehicleFavoriteUseCase objects for the Dagger graph. On each get() it resolves an
 * IVehicleFavoriteService from the stored provider and passes it to the constructor through
 * newInstance.
 */
package ch.welnezo.core.consumer.vehiclefavorite;

import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleFavoriteUseCase_Factory implements Factory<VehicleFavoriteUseCase> {
  private final Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider;

  public VehicleFavoriteUseCase_Factory(
      Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider) {
    this.vehicleFavoriteServiceProvider = vehicleFavoriteServiceProvider;
  }

  @Override
  public VehicleFavoriteUseCase get() {
    // Nothing is cached here, so each call yields a separate use case, even if the service
    // provider returns a shared instance.
    return newInstance(vehicleFavoriteServiceProvider.get());
  }

  public static VehicleFavoriteUseCase_Factory create(
      Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider) {
    return new VehicleFavoriteUseCase_Factory(vehicleFavoriteServiceProvider);
  }

  /**
   * Usable without a provider when the service is already at hand.
   */
  public static VehicleFavoriteUseCase newInstance(
      IVehicleFavoriteService vehicleFavoriteService) {
    return new VehicleFavoriteUseCase(vehicleFavoriteService);
  }
}
