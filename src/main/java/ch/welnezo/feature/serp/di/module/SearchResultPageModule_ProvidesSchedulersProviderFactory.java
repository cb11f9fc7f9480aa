/*
 * Binds SchedulersProvider to whatever the module's providesSchedulersProvider returns when it is
 * given a SchedulersProviderImpl from implProvider. The impl is resolved lazily inside get(), not
 * when the factory is created. This class stores no result, so repeated get() calls ask the
 * provider and the module again.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SchedulersProviderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final SearchResultPageModule module;

  private final Provider<SchedulersProviderImpl> implProvider;

  public SearchResultPageModule_ProvidesSchedulersProviderFactory(SearchResultPageModule module, Provider<SchedulersProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SchedulersProvider get() {
    return providesSchedulersProvider(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesSchedulersProviderFactory create(SearchResultPageModule module, Provider<SchedulersProviderImpl> implProvider) {
    return new SearchResultPageModule_ProvidesSchedulersProviderFactory(module, implProvider);
  }

  public static SchedulersProvider providesSchedulersProvider(SearchResultPageModule instance, SchedulersProviderImpl impl) {
    // The null check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulersProvider(impl));
  }
}
