/*
 * Supplies SerpTrackingService by obtaining a SerpTrackingServiceImpl from implProvider and
 * returning the result of the module's providesSerpTrackingService for it. The factory is built
 * through the static create method, and the static providesSerpTrackingService can be used when
 * the impl is already available. Each get() call resolves the impl again.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpTrackingServiceFactory implements Factory<SerpTrackingService> {
  private final SearchResultPageModule module;

  private final Provider<SerpTrackingServiceImpl> implProvider;

  public SearchResultPageModule_ProvidesSerpTrackingServiceFactory(SearchResultPageModule module, Provider<SerpTrackingServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SerpTrackingService get() {
    return providesSerpTrackingService(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpTrackingServiceFactory create(SearchResultPageModule module, Provider<SerpTrackingServiceImpl> implProvider) {
    return new SearchResultPageModule_ProvidesSerpTrackingServiceFactory(module, implProvider);
  }

  public static SerpTrackingService providesSerpTrackingService(SearchResultPageModule instance, SerpTrackingServiceImpl impl) {
    // A null from the module method surfaces here as a NullPointerException rather than at the
    // tracking call site.
    return Preconditions.checkNotNullFromProvides(instance.providesSerpTrackingService(impl));
  }
}
