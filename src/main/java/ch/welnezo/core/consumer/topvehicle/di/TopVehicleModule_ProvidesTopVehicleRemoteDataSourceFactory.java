/*
 * Factory behind providesTopVehicleRemoteDataSource. It holds the module and a provider of
 * TopVehicleRemoteDataSourceImpl. get() obtains an implementation and routes it through the module
 * method, which exposes it as the TopVehicleRemoteDataSource interface without wrapping. The
 * static methods let the binding be made from a provider or from a ready implementation.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory implements Factory<TopVehicleRemoteDataSource> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleRemoteDataSourceImpl> implProvider;

  public TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory(TopVehicleModule module,
      Provider<TopVehicleRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TopVehicleRemoteDataSource get() {
    // The implementation comes fresh from its provider each call; this factory holds no instance
    // between calls.
    return providesTopVehicleRemoteDataSource(module, implProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory create(TopVehicleModule module,
      Provider<TopVehicleRemoteDataSourceImpl> implProvider) {
    return new TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory(module, implProvider);
  }

  public static TopVehicleRemoteDataSource providesTopVehicleRemoteDataSource(TopVehicleModule instance, TopVehicleRemoteDataSourceImpl impl) {
    // Rejects a null result from the module with a NullPointerException, so consumers of the
    // interface never receive null through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesTopVehicleRemoteDataSource(impl));
  }
}
