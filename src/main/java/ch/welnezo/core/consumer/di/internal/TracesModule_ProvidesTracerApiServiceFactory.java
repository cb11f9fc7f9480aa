/*
 * Builds the TracerApiService binding from a Retrofit instance. get() asks retrofitProvider for
 * Retrofit and passes it to TracesModule.providesTracerApiService, which produces the service.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesTracerApiServiceFactory implements Factory<TracerApiService> {
  private final TracesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TracesModule_ProvidesTracerApiServiceFactory(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TracerApiService get() {
    // Retrofit is resolved on every call; this factory keeps no service between calls.
    return providesTracerApiService(module, retrofitProvider.get());
  }

  public static TracesModule_ProvidesTracerApiServiceFactory create(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TracesModule_ProvidesTracerApiServiceFactory(module, retrofitProvider);
  }

  public static TracerApiService providesTracerApiService(TracesModule instance, Retrofit retrofit) {
    // A null service from the module results in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTracerApiService(retrofit));
  }
}
