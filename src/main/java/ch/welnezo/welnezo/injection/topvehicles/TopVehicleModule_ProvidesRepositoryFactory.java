/*
 * Builds the TopVehicleRepository from a local and a remote data source, which makes it the point
 * where the two data-source factories meet. get() pulls one instance from each provider and hands
 * both to the module through the static helper. That helper also serves callers that already hold
 * the two data sources and only need the module call plus its null check.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesRepositoryFactory implements Factory<TopVehicleRepository> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleLocalDataSource> localDataSourceProvider;

  private final Provider<TopVehicleRemoteDataSource> remoteDataSourceProvider;

  public TopVehicleModule_ProvidesRepositoryFactory(TopVehicleModule module,
      Provider<TopVehicleLocalDataSource> localDataSourceProvider,
      Provider<TopVehicleRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TopVehicleRepository get() {
    // The local source is resolved before the remote one. Neither is cached here, so two calls to
    // get() can build two repositories over different data-source instances unless the providers
    // passed in reuse objects.
    return providesRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TopVehicleModule_ProvidesRepositoryFactory create(TopVehicleModule module,
      Provider<TopVehicleLocalDataSource> localDataSourceProvider,
      Provider<TopVehicleRemoteDataSource> remoteDataSourceProvider) {
    return new TopVehicleModule_ProvidesRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static TopVehicleRepository providesRepository(TopVehicleModule instance,
      TopVehicleLocalDataSource localDataSource, TopVehicleRemoteDataSource remoteDataSource) {
    // The module decides how the two sources are combined. This helper only forwards them and
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(localDataSource, remoteDataSource));
  }
}
