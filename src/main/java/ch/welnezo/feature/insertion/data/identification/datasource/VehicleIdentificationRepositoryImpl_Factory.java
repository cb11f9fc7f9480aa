/*
 * Builds VehicleIdentificationRepositoryImpl objects from a single remote data source provider.
 * get resolves the provider and forwards its value to newInstance, which calls the constructor.
 * create is a static shortcut for the constructor.
 */
package ch.welnezo.feature.insertion.data.identification.datasource;

import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleIdentificationRepositoryImpl_Factory implements Factory<VehicleIdentificationRepositoryImpl> {
  private final Provider<VehicleIdentificationRemoteDataSource> remoteDataSourceProvider;

  public VehicleIdentificationRepositoryImpl_Factory(
      Provider<VehicleIdentificationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VehicleIdentificationRepositoryImpl get() {
    // The provider is asked once per call, and every call returns a new repository. Whether
    // repositories share a data source depends only on the provider's binding.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static VehicleIdentificationRepositoryImpl_Factory create(
      Provider<VehicleIdentificationRemoteDataSource> remoteDataSourceProvider) {
    return new VehicleIdentificationRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static VehicleIdentificationRepositoryImpl newInstance(
      VehicleIdentificationRemoteDataSource remoteDataSource) {
    return new VehicleIdentificationRepositoryImpl(remoteDataSource);
  }
}
