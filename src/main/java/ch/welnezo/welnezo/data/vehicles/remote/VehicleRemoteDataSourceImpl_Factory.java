/*
 * Dagger factory for VehicleRemoteDataSourceImpl. get() resolves a Retrofit from its provider and
 * passes it to newInstance, which constructs a new data source on every call. create wraps a
 * provider, and newInstance can be used directly when a Retrofit is already at hand.
 */
package ch.welnezo.welnezo.data.vehicles.remote;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRemoteDataSourceImpl_Factory implements Factory<VehicleRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public VehicleRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static VehicleRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehicleRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static VehicleRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new VehicleRemoteDataSourceImpl(retrofit);
  }
}
