/*
 * Factory behind providesTopVehicleApi. It keeps the module and a Retrofit provider, and on each
 * get() it hands the current Retrofit to the module, which creates the API proxy. create wraps the
 * pair, and the static providesTopVehicleApi does the same work for callers that hold a Retrofit.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopVehicleModule_ProvidesTopVehicleApiFactory implements Factory<TopVehicleApi> {
  private final TopVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TopVehicleModule_ProvidesTopVehicleApiFactory(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopVehicleApi get() {
    // Because the module calls retrofit.create each time, every get() yields a new API proxy.
    return providesTopVehicleApi(module, retrofitProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleApiFactory create(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TopVehicleModule_ProvidesTopVehicleApiFactory(module, retrofitProvider);
  }

  public static TopVehicleApi providesTopVehicleApi(TopVehicleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopVehicleApi(retrofit));
  }
}
