/*
 * Supplies DetailShareTransformerImpl to Dagger. get() asks the stored localization-service
 * provider for a value on each call and constructs a new transformer from it. create() wraps a
 * given provider in this factory, and newDetailShareTransformerImpl() constructs the transformer
 * directly from a service instance the caller already holds.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailShareTransformerImpl_Factory implements Factory<DetailShareTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailShareTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailShareTransformerImpl get() {
    return new DetailShareTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailShareTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailShareTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailShareTransformerImpl newDetailShareTransformerImpl(ILocalizationService localizationService) {
    return new DetailShareTransformerImpl(localizationService);
  }
}
