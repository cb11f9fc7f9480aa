/*
 * Exposes TracesService by returning the module's providesTracesService result for the
 * TracesServiceImpl taken from implProvider. The impl is resolved inside get() on every call. The
 * static create and providesTracesService methods let a component build the factory or use the
 * binding directly.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.services.TracesServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesTracesServiceFactory implements Factory<TracesService> {
  private final SearchResultPageModule module;

  private final Provider<TracesServiceImpl> implProvider;

  public SearchResultPageModule_ProvidesTracesServiceFactory(SearchResultPageModule module, Provider<TracesServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TracesService get() {
    return providesTracesService(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesTracesServiceFactory create(SearchResultPageModule module, Provider<TracesServiceImpl> implProvider) {
    return new SearchResultPageModule_ProvidesTracesServiceFactory(module, implProvider);
  }

  public static TracesService providesTracesService(SearchResultPageModule instance, TracesServiceImpl impl) {
    // A null service from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesTracesService(impl));
  }
}
