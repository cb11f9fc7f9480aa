/*
 * Dagger factory for VehicleApiService. It obtains a Retrofit from its provider and calls the
 * single-argument constructor, so services it builds have no localization service and send no
 * language with their requests.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleApiService_Factory implements Factory<VehicleApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public VehicleApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApiService get() {
    // Asks the provider and builds a new service on every get.
    return newInstance(retrofitProvider.get());
  }

  public static VehicleApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehicleApiService_Factory(retrofitProvider);
  }

  public static VehicleApiService newInstance(Retrofit retrofit) {
    return new VehicleApiService(retrofit);
  }
}
