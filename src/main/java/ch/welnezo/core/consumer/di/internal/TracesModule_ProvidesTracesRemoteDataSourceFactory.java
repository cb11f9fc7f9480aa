/*
 * Binds TracesRemoteDataSource for Dagger. A TracesRemoteDataSourceImpl from implProvider goes
 * through TracesModule.providesTracesRemoteDataSource, and that module method decides the returned
 * object.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesTracesRemoteDataSourceFactory implements Factory<TracesRemoteDataSource> {
  private final TracesModule module;

  private final Provider<TracesRemoteDataSourceImpl> implProvider;

  public TracesModule_ProvidesTracesRemoteDataSourceFactory(TracesModule module,
      Provider<TracesRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TracesRemoteDataSource get() {
    // implProvider is asked again on every call; nothing is cached between requests.
    return providesTracesRemoteDataSource(module, implProvider.get());
  }

  public static TracesModule_ProvidesTracesRemoteDataSourceFactory create(TracesModule module,
      Provider<TracesRemoteDataSourceImpl> implProvider) {
    return new TracesModule_ProvidesTracesRemoteDataSourceFactory(module, implProvider);
  }

  public static TracesRemoteDataSource providesTracesRemoteDataSource(TracesModule instance, TracesRemoteDataSourceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTracesRemoteDataSource(impl));
  }
}
