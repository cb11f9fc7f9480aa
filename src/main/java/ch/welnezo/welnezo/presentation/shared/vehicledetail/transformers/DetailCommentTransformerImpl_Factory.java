/*
 * Creates DetailCommentTransformerImpl instances through Dagger, passing in the localization
 * service taken from a provider. The factory form resolves that provider on each get, while
 * newDetailCommentTransformerImpl builds a transformer from a service value the caller supplies.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailCommentTransformerImpl_Factory implements Factory<DetailCommentTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailCommentTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailCommentTransformerImpl get() {
    return new DetailCommentTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailCommentTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailCommentTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Makes no use of any stored provider, so it can be called without first building a factory.
   */
  public static DetailCommentTransformerImpl newDetailCommentTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailCommentTransformerImpl(localizationService);
  }
}
