/*
 * Supplies DealerPageContactTransformerImpl to Dagger. get asks the localization provider for a
 * service each time it is called and passes it to newInstance, which calls the constructor
 * directly; create only wraps the provider.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactTransformerImpl_Factory implements Factory<DealerPageContactTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageContactTransformerImpl_Factory(Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageContactTransformerImpl get() {
    // The provider is read here, not in the constructor, so each call takes whatever the provider
    // returns at that moment.
    return newInstance(localizationServiceProvider.get());
  }

  public static DealerPageContactTransformerImpl_Factory create(Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageContactTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DealerPageContactTransformerImpl newInstance(ILocalizationService localizationService) {
    return new DealerPageContactTransformerImpl(localizationService);
  }
}
