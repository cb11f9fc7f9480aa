/*
 * Supplies DetailSellerTransformerImpl to Dagger. get() asks the stored localization-service
 * provider for a value on each call and constructs a new transformer from it. create() wraps a
 * given provider in this factory, and newDetailSellerTransformerImpl() constructs the transformer
 * directly from a service instance the caller already holds.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailSellerTransformerImpl_Factory implements Factory<DetailSellerTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailSellerTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailSellerTransformerImpl get() {
    return new DetailSellerTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailSellerTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailSellerTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailSellerTransformerImpl newDetailSellerTransformerImpl(ILocalizationService localizationService) {
    return new DetailSellerTransformerImpl(localizationService);
  }
}
