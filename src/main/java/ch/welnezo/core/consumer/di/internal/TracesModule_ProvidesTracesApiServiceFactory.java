/*
 * Builds the TracesApiService binding from the Retrofit instance that retrofitProvider supplies.
 * TracesModule.providesTracesApiService turns that Retrofit into the service that gets injected.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesTracesApiServiceFactory implements Factory<TracesApiService> {
  private final TracesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TracesModule_ProvidesTracesApiServiceFactory(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TracesApiService get() {
    // retrofitProvider is queried each time; sharing of the Retrofit or the service depends on
    // provider scoping.
    return providesTracesApiService(module, retrofitProvider.get());
  }

  public static TracesModule_ProvidesTracesApiServiceFactory create(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TracesModule_ProvidesTracesApiServiceFactory(module, retrofitProvider);
  }

  public static TracesApiService providesTracesApiService(TracesModule instance, Retrofit retrofit) {
    // Rejects a null service from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTracesApiService(retrofit));
  }
}
