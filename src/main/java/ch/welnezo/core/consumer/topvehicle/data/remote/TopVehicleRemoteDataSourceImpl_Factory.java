/*
 * Dagger factory for TopVehicleRemoteDataSourceImpl, built from a TopVehicleApi. get() takes an
 * API from the provider each time and returns a new data source, so any sharing of the API depends
 * on how its provider is bound. create makes a factory around a provider, and newInstance builds
 * directly from an API instance.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopVehicleRemoteDataSourceImpl_Factory implements Factory<TopVehicleRemoteDataSourceImpl> {
  private final Provider<TopVehicleApi> topVehicleApiProvider;

  public TopVehicleRemoteDataSourceImpl_Factory(Provider<TopVehicleApi> topVehicleApiProvider) {
    this.topVehicleApiProvider = topVehicleApiProvider;
  }

  @Override
  public TopVehicleRemoteDataSourceImpl get() {
    return newInstance(topVehicleApiProvider.get());
  }

  public static TopVehicleRemoteDataSourceImpl_Factory create(Provider<TopVehicleApi> topVehicleApiProvider) {
    return new TopVehicleRemoteDataSourceImpl_Factory(topVehicleApiProvider);
  }

  public static TopVehicleRemoteDataSourceImpl newInstance(TopVehicleApi topVehicleApi) {
    return new TopVehicleRemoteDataSourceImpl(topVehicleApi);
  }
}
