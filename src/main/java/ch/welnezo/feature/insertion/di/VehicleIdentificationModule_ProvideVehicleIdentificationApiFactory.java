/*
 * Supplies a VehicleIdentificationApi through Dagger. get() asks the Retrofit provider for an
 * instance, hands it to VehicleIdentificationModule.provideVehicleIdentificationApi, and returns
 * the result after a null check. Apart from the module and provider references, nothing is stored
 * between calls.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.identification.datasource.remote.api.VehicleIdentificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory implements Factory<VehicleIdentificationApi> {
  private final VehicleIdentificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory(
      VehicleIdentificationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleIdentificationApi get() {
    return provideVehicleIdentificationApi(module, retrofitProvider.get());
  }

  public static VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory create(
      VehicleIdentificationModule module, Provider<Retrofit> retrofitProvider) {
    return new VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this static method directly. A null from the
   * module method raises a NullPointerException.
   */
  public static VehicleIdentificationApi provideVehicleIdentificationApi(
      VehicleIdentificationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleIdentificationApi(retrofit));
  }
}
