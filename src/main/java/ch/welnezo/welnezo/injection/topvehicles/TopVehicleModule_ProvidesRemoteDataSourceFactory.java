/*
 * Builds a TopVehicleRemoteDataSource by handing the module a Retrofit instance and an
 * ILocalizationService, each taken from its own provider. create() and the constructor only keep
 * the module and both providers. get() resolves the two dependencies and passes them to the static
 * helper, which calls the module and rejects a null result.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopVehicleModule_ProvidesRemoteDataSourceFactory implements Factory<TopVehicleRemoteDataSource> {
  private final TopVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public TopVehicleModule_ProvidesRemoteDataSourceFactory(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public TopVehicleRemoteDataSource get() {
    // Java evaluates arguments left to right, so the Retrofit provider is asked before the
    // localization provider. Both are asked again on every call, because this factory caches
    // nothing.
    return providesRemoteDataSource(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static TopVehicleModule_ProvidesRemoteDataSourceFactory create(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new TopVehicleModule_ProvidesRemoteDataSourceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static TopVehicleRemoteDataSource providesRemoteDataSource(TopVehicleModule instance, Retrofit retrofit,
      ILocalizationService localizationService) {
    // A null return from the module's providesRemoteDataSource becomes a NullPointerException
    // here, so callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteDataSource(retrofit, localizationService));
  }
}
