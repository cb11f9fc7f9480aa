/*
 * Supplies GetSortOptionsUseCase for Dagger. Each get() takes a GetSortOptionsUseCaseImpl from its
 * provider and passes it to the module's providesGetSortOptionsUseCase, and the result goes
 * through checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory implements Factory<GetSortOptionsUseCase> {
  private final SearchResultPageModule module;

  private final Provider<GetSortOptionsUseCaseImpl> useCaseImplProvider;

  public SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory(SearchResultPageModule module,
      Provider<GetSortOptionsUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public GetSortOptionsUseCase get() {
    // A fresh lookup on every call; the factory holds only the module and the provider, never a
    // result.
    return providesGetSortOptionsUseCase(module, useCaseImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory create(
      SearchResultPageModule module, Provider<GetSortOptionsUseCaseImpl> useCaseImplProvider) {
    return new SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory(module, useCaseImplProvider);
  }

  /**
   * Static, so a caller with an implementation already built can get the binding without
   * constructing this factory.
   */
  public static GetSortOptionsUseCase providesGetSortOptionsUseCase(SearchResultPageModule instance,
      GetSortOptionsUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetSortOptionsUseCase(useCaseImpl));
  }
}
