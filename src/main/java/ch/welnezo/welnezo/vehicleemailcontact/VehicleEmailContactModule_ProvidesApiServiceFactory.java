/*
 * Produces the email contact API service by fetching Retrofit from its provider and passing it to
 * the module.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleEmailContactModule_ProvidesApiServiceFactory implements Factory<IVehicleEmailContactApiService> {
  private final VehicleEmailContactModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VehicleEmailContactModule_ProvidesApiServiceFactory(VehicleEmailContactModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVehicleEmailContactApiService get() {
    // Each call asks the module again, which makes a new service; a null result throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleEmailContactModule_ProvidesApiServiceFactory create(VehicleEmailContactModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VehicleEmailContactModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
