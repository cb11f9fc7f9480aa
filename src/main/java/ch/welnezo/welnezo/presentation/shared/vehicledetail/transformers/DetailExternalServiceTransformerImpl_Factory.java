/*
 * Supplies DetailExternalServiceTransformerImpl to Dagger by feeding it an ILocalizationService.
 * create returns a factory that holds a provider, and its get resolves that provider and then
 * constructs a transformer; the static new method does the same construction from a service passed
 * in directly.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailExternalServiceTransformerImpl_Factory implements Factory<DetailExternalServiceTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailExternalServiceTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailExternalServiceTransformerImpl get() {
    return new DetailExternalServiceTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailExternalServiceTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailExternalServiceTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Works without a factory instance; the caller must supply the service value itself.
   */
  public static DetailExternalServiceTransformerImpl newDetailExternalServiceTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailExternalServiceTransformerImpl(localizationService);
  }
}
