/*
 * Supplies a LastSearchRepository to Dagger by calling the module's providesLastSearchRepository
 * with a local data source taken from its provider. get() resolves the data source, then the
 * static providesLastSearchRepository calls the module and null-checks what it returns.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory implements Factory<LastSearchRepository> {
  private final VehicleMainSearchModule module;

  private final Provider<LastSearchLocalDataSource> localDataSourceProvider;

  public VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory(VehicleMainSearchModule module,
      Provider<LastSearchLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LastSearchRepository get() {
    return providesLastSearchRepository(module, localDataSourceProvider.get());
  }

  public static VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory create(
      VehicleMainSearchModule module, Provider<LastSearchLocalDataSource> localDataSourceProvider) {
    return new VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory(module, localDataSourceProvider);
  }

  public static LastSearchRepository providesLastSearchRepository(VehicleMainSearchModule instance,
      LastSearchLocalDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of reaching whatever code injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesLastSearchRepository(localDataSource));
  }
}
