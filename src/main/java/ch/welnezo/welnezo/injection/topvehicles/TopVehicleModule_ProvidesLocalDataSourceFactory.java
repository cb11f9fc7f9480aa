/*
 * Builds a TopVehicleLocalDataSource for Dagger by passing an IDataStoreService from a provider
 * into the module's providesLocalDataSource. The constructor and create() only store references.
 * Nothing is built until get() runs: it resolves the store service at that moment and delegates to
 * the static helper, which rejects a null result.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesLocalDataSourceFactory implements Factory<TopVehicleLocalDataSource> {
  private final TopVehicleModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public TopVehicleModule_ProvidesLocalDataSourceFactory(TopVehicleModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public TopVehicleLocalDataSource get() {
    // Each call takes a store service from the provider and asks the module again, so this factory
    // adds no caching; any reuse has to come from a wrapper around it.
    return providesLocalDataSource(module, storeServiceProvider.get());
  }

  public static TopVehicleModule_ProvidesLocalDataSourceFactory create(TopVehicleModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new TopVehicleModule_ProvidesLocalDataSourceFactory(module, storeServiceProvider);
  }

  public static TopVehicleLocalDataSource providesLocalDataSource(TopVehicleModule instance,
      IDataStoreService storeService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDataSource(storeService));
  }
}
