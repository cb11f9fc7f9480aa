/*
 * Builds TracesRemoteDataSourceImpl for Dagger from two providers, one for each API service type.
 * create only wraps the providers. Every get call pulls a value from each provider and passes both
 * through newInstance, so the factory itself keeps no data source between calls.
 */
package ch.welnezo.core.consumer.traces.datasource.remote;

import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService;
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesRemoteDataSourceImpl_Factory implements Factory<TracesRemoteDataSourceImpl> {
  private final Provider<TracesApiService> tracesApiServiceProvider;

  private final Provider<TracerApiService> tracerApiServiceProvider;

  public TracesRemoteDataSourceImpl_Factory(Provider<TracesApiService> tracesApiServiceProvider,
      Provider<TracerApiService> tracerApiServiceProvider) {
    this.tracesApiServiceProvider = tracesApiServiceProvider;
    this.tracerApiServiceProvider = tracerApiServiceProvider;
  }

  @Override
  public TracesRemoteDataSourceImpl get() {
    // Providers are read in constructor order, traces service first and tracer service second.
    // Whether repeated calls receive shared service objects depends on how those providers are
    // scoped.
    return newInstance(tracesApiServiceProvider.get(), tracerApiServiceProvider.get());
  }

  public static TracesRemoteDataSourceImpl_Factory create(Provider<TracesApiService> tracesApiServiceProvider,
      Provider<TracerApiService> tracerApiServiceProvider) {
    return new TracesRemoteDataSourceImpl_Factory(tracesApiServiceProvider, tracerApiServiceProvider);
  }

  public static TracesRemoteDataSourceImpl newInstance(TracesApiService tracesApiService, TracerApiService tracerApiService) {
    return new TracesRemoteDataSourceImpl(tracesApiService, tracerApiService);
  }
}
