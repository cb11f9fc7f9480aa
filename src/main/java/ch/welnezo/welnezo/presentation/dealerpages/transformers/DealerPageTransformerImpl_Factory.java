/*
 * Dagger factory for DealerPageTransformerImpl, which needs only the localization service. get()
 * resolves the service from its provider at call time and passes it to newInstance, so each call
 * yields a new transformer. create() builds the factory from a provider, and newInstance()
 * constructs the transformer from a service already in hand.
 */
package ch.welnezo.welnezo.presentation.dealerpages.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageTransformerImpl_Factory implements Factory<DealerPageTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageTransformerImpl_Factory(Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DealerPageTransformerImpl_Factory create(Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DealerPageTransformerImpl newInstance(ILocalizationService localizationService) {
    return new DealerPageTransformerImpl(localizationService);
  }
}
