/*
 * Builds VehicleIdentificationRemoteDataSourceImpl objects from a VehicleIdentificationApi
 * provider. get takes one API value and passes it to newInstance, which calls the constructor.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote;

import ch.welnezo.feature.insertion.data.identification.datasource.remote.api.VehicleIdentificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleIdentificationRemoteDataSourceImpl_Factory implements Factory<VehicleIdentificationRemoteDataSourceImpl> {
  private final Provider<VehicleIdentificationApi> apiProvider;

  public VehicleIdentificationRemoteDataSourceImpl_Factory(
      Provider<VehicleIdentificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VehicleIdentificationRemoteDataSourceImpl get() {
    // Each call builds a new data source and this factory caches nothing, so any reuse of the API
    // object comes from the provider.
    return newInstance(apiProvider.get());
  }

  public static VehicleIdentificationRemoteDataSourceImpl_Factory create(
      Provider<VehicleIdentificationApi> apiProvider) {
    return new VehicleIdentificationRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static VehicleIdentificationRemoteDataSourceImpl newInstance(
      VehicleIdentificationApi api) {
    return new VehicleIdentificationRemoteDataSourceImpl(api);
  }
}
