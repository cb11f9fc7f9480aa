/*
 * Supplies ClearSerpCacheUseCase for Dagger. Each get() takes a ClearSerpCacheUseCaseImpl from the
 * provider and passes it to the module's providesClearSerpCacheUseCase, whose result must be
 * non-null or checkNotNullFromProvides throws a NullPointerException.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory implements Factory<ClearSerpCacheUseCase> {
  private final SearchResultPageModule module;

  private final Provider<ClearSerpCacheUseCaseImpl> useCaseImplProvider;

  public SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory(
      SearchResultPageModule module, Provider<ClearSerpCacheUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public ClearSerpCacheUseCase get() {
    return providesClearSerpCacheUseCase(module, useCaseImplProvider.get());
  }

  /**
   * create only stores the module and the provider; nothing is resolved until get() is called.
   */
  public static SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory create(
      SearchResultPageModule module,
      Provider<ClearSerpCacheUseCaseImpl> useCaseImplProvider) {
    return new SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory(module, useCaseImplProvider);
  }

  public static ClearSerpCacheUseCase providesClearSerpCacheUseCase(
      SearchResultPageModule instance, ClearSerpCacheUseCaseImpl useCaseImpl) {
    // The module method receives the already-built implementation and returns the value bound to
    // the interface type.
    return Preconditions.checkNotNullFromProvides(instance.providesClearSerpCacheUseCase(useCaseImpl));
  }
}
