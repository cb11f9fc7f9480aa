/*
 * Supplies TracesLocalDataSource for injection. It takes a TracesLocalDataSourceImpl from
 * implProvider and passes it to TracesModule.providesTracesLocalDataSource, which returns the
 * object bound under the interface.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesTracesLocalDataSourceFactory implements Factory<TracesLocalDataSource> {
  private final TracesModule module;

  private final Provider<TracesLocalDataSourceImpl> implProvider;

  public TracesModule_ProvidesTracesLocalDataSourceFactory(TracesModule module,
      Provider<TracesLocalDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TracesLocalDataSource get() {
    // The implementation is fetched on each call and not stored, so any single shared instance
    // must come from implProvider's scope.
    return providesTracesLocalDataSource(module, implProvider.get());
  }

  public static TracesModule_ProvidesTracesLocalDataSourceFactory create(TracesModule module,
      Provider<TracesLocalDataSourceImpl> implProvider) {
    return new TracesModule_ProvidesTracesLocalDataSourceFactory(module, implProvider);
  }

  public static TracesLocalDataSource providesTracesLocalDataSource(TracesModule instance, TracesLocalDataSourceImpl impl) {
    // A null from the module method causes a NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(instance.providesTracesLocalDataSource(impl));
  }
}
