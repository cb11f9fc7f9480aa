/*
 * Lets Dagger build DetailAppRatingTransformerImpl, whose only dependency here is the localization
 * service. A factory from create holds the provider and waits until get runs to resolve it, while
 * the static new method takes the service directly.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailAppRatingTransformerImpl_Factory implements Factory<DetailAppRatingTransformerImpl> {
  /**
   * Kept unresolved so the service is looked up lazily, once per get call, rather than when the
   * factory is built.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailAppRatingTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailAppRatingTransformerImpl get() {
    return new DetailAppRatingTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailAppRatingTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailAppRatingTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailAppRatingTransformerImpl newDetailAppRatingTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailAppRatingTransformerImpl(localizationService);
  }
}
