/*
 * Gives Dagger a way to construct DetailDocumentTransformerImpl with its localization service. A
 * factory made by create or the constructor stores the provider, and get then builds one
 * transformer per call; the static new method builds one from a given service.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailDocumentTransformerImpl_Factory implements Factory<DetailDocumentTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailDocumentTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * If the provider's get throws, the exception propagates and no transformer is built.
   */
  @Override
  public DetailDocumentTransformerImpl get() {
    return new DetailDocumentTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailDocumentTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailDocumentTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailDocumentTransformerImpl newDetailDocumentTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailDocumentTransformerImpl(localizationService);
  }
}
