/*
 * Builds SerpRepositoryImpl from a remote and a local vehicle data source. Each is fetched from
 * its Provider when get() runs, so every call yields a new repository.
 */
package ch.welnezo.feature.serp.data;

import ch.welnezo.feature.serp.data.local.SerpLocalDataSource;
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SerpRepositoryImpl_Factory implements Factory<SerpRepositoryImpl> {
  private final Provider<VehicleResultRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SerpLocalDataSource> localDataSourceProvider;

  public SerpRepositoryImpl_Factory(Provider<VehicleResultRemoteDataSource> remoteDataSourceProvider, Provider<SerpLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SerpRepositoryImpl get() {
    // The remote data source comes first and the local one second, the order SerpRepositoryImpl's
    // constructor takes.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * create only stores the Providers; nothing is resolved until get() is called.
   */
  public static SerpRepositoryImpl_Factory create(Provider<VehicleResultRemoteDataSource> remoteDataSourceProvider, Provider<SerpLocalDataSource> localDataSourceProvider) {
    return new SerpRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static path for callers that already hold both data sources.
   */
  public static SerpRepositoryImpl newInstance(VehicleResultRemoteDataSource remoteDataSource, SerpLocalDataSource localDataSource) {
    return new SerpRepositoryImpl(remoteDataSource, localDataSource);
  }
}
