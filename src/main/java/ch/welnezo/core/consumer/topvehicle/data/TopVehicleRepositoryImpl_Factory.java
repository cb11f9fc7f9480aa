/*
 * Dagger factory for TopVehicleRepositoryImpl, whose only dependency is a
 * TopVehicleRemoteDataSource. Each get() pulls a data source from the provider and builds a fresh
 * repository, so nothing is cached here. The static newInstance lets callers that already hold a
 * data source skip the provider. create wraps one provider in a new factory.
 */
package ch.welnezo.core.consumer.topvehicle.data;

import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopVehicleRepositoryImpl_Factory implements Factory<TopVehicleRepositoryImpl> {
  private final Provider<TopVehicleRemoteDataSource> topVehicleRemoteDataSourceProvider;

  public TopVehicleRepositoryImpl_Factory(Provider<TopVehicleRemoteDataSource> topVehicleRemoteDataSourceProvider) {
    this.topVehicleRemoteDataSourceProvider = topVehicleRemoteDataSourceProvider;
  }

  @Override
  public TopVehicleRepositoryImpl get() {
    return newInstance(topVehicleRemoteDataSourceProvider.get());
  }

  public static TopVehicleRepositoryImpl_Factory create(Provider<TopVehicleRemoteDataSource> topVehicleRemoteDataSourceProvider) {
    return new TopVehicleRepositoryImpl_Factory(topVehicleRemoteDataSourceProvider);
  }

  public static TopVehicleRepositoryImpl newInstance(TopVehicleRemoteDataSource topVehicleRemoteDataSource) {
    return new TopVehicleRepositoryImpl(topVehicleRemoteDataSource);
  }
}
