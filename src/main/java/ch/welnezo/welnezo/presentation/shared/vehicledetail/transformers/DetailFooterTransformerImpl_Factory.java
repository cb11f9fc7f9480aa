/*
 * Creates DetailFooterTransformerImpl for Dagger, using a localization service obtained from a
 * provider. The factory stores that provider and resolves it in get, once per call;
 * newDetailFooterTransformerImpl constructs the transformer from a service the caller passes.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailFooterTransformerImpl_Factory implements Factory<DetailFooterTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailFooterTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailFooterTransformerImpl get() {
    return new DetailFooterTransformerImpl(localizationServiceProvider.get());
  }

  /**
   * Returns a new factory on every call, even when given the same provider argument.
   */
  public static DetailFooterTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailFooterTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailFooterTransformerImpl newDetailFooterTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailFooterTransformerImpl(localizationService);
  }
}
