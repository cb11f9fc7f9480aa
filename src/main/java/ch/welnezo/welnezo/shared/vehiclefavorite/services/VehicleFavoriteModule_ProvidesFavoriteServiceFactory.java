/*
 * Supplies the favorite service for a Dagger component. get() asks each of its three providers for
 * a value and passes the values to the module's providesFavoriteService. A null result is
 * rejected. The static create method builds the factory from providers, and the static
 * providesFavoriteService lets a component invoke the binding without a factory instance.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteModule_ProvidesFavoriteServiceFactory
    implements Factory<IVehicleFavoriteService> {
  private final VehicleFavoriteModule module;

  private final Provider<IVehicleFavoriteStore> storeProvider;

  private final Provider<IVehicleFavoriteApiService> serviceProvider;

  private final Provider<IUserService> userServiceProvider;

  public VehicleFavoriteModule_ProvidesFavoriteServiceFactory(
      VehicleFavoriteModule module,
      Provider<IVehicleFavoriteStore> storeProvider,
      Provider<IVehicleFavoriteApiService> serviceProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IVehicleFavoriteService get() {
    // The providers are resolved on every get() call, not in the constructor, so this factory
    // keeps no dependency instances of its own.
    return providesFavoriteService(
        module, storeProvider.get(), serviceProvider.get(), userServiceProvider.get());
  }

  public static VehicleFavoriteModule_ProvidesFavoriteServiceFactory create(
      VehicleFavoriteModule module,
      Provider<IVehicleFavoriteStore> storeProvider,
      Provider<IVehicleFavoriteApiService> serviceProvider,
      Provider<IUserService> userServiceProvider) {
    return new VehicleFavoriteModule_ProvidesFavoriteServiceFactory(
        module, storeProvider, serviceProvider, userServiceProvider);
  }

  public static IVehicleFavoriteService providesFavoriteService(
      VehicleFavoriteModule instance,
      IVehicleFavoriteStore store,
      IVehicleFavoriteApiService service,
      IUserService userService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.providesFavoriteService(store, service, userService));
  }
}
