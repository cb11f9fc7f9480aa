/*
 * Dagger factory that builds DealerPageRatingTransformerImpl from its one dependency, the
 * localization service. get() asks the provider for a service on each call and hands it to
 * newInstance, so every get() returns a new transformer. create() wraps a provider for wiring into
 * the graph, and newInstance() lets a caller build the transformer directly from a service it
 * already holds.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRatingTransformerImpl_Factory implements Factory<DealerPageRatingTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageRatingTransformerImpl_Factory(Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageRatingTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DealerPageRatingTransformerImpl_Factory create(Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageRatingTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DealerPageRatingTransformerImpl newInstance(ILocalizationService localizationService) {
    return new DealerPageRatingTransformerImpl(localizationService);
  }
}
