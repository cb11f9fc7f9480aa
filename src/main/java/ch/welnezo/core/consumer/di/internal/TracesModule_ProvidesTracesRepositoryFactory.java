/*
 * Supplies TracesRepository to the dependency graph. It fetches a TracesRepositoryImpl from
 * implProvider and passes it to TracesModule.providesTracesRepository.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.TracesRepository;
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesTracesRepositoryFactory implements Factory<TracesRepository> {
  private final TracesModule module;

  private final Provider<TracesRepositoryImpl> implProvider;

  public TracesModule_ProvidesTracesRepositoryFactory(TracesModule module,
      Provider<TracesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TracesRepository get() {
    // Resolved per call with no caching here, so reuse across callers depends on implProvider's
    // scope.
    return providesTracesRepository(module, implProvider.get());
  }

  public static TracesModule_ProvidesTracesRepositoryFactory create(TracesModule module,
      Provider<TracesRepositoryImpl> implProvider) {
    return new TracesModule_ProvidesTracesRepositoryFactory(module, implProvider);
  }

  public static TracesRepository providesTracesRepository(TracesModule instance, TracesRepositoryImpl impl) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTracesRepository(impl));
  }
}
