/*
 * Supplies the VehicleRepository binding: get() fetches a VehicleRemoteDataSourceImpl and passes
 * it to the module's providesVehicleRepository, returning the repository that the module builds
 * after checking that it is not null.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final VehicleSearchModule module;

  /**
   * Typed as the concrete remote data source class, so the module method receives that exact
   * implementation.
   */
  private final Provider<VehicleRemoteDataSourceImpl> remoteDataSourceProvider;

  public VehicleSearchModule_ProvidesVehicleRepositoryFactory(VehicleSearchModule module,
      Provider<VehicleRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VehicleRepository get() {
    // A remote data source is requested on every call to get().
    return providesVehicleRepository(module, remoteDataSourceProvider.get());
  }

  public static VehicleSearchModule_ProvidesVehicleRepositoryFactory create(
      VehicleSearchModule module,
      Provider<VehicleRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new VehicleSearchModule_ProvidesVehicleRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static VehicleRepository providesVehicleRepository(VehicleSearchModule module,
      VehicleRemoteDataSourceImpl remoteDataSource) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesVehicleRepository(remoteDataSource));
  }
}
