/*
 * Constructs DetailEnergyTransformerImpl for Dagger, handing it the service from a
 * Provider<ILocalizationService>. Whether made through create or the constructor, the factory
 * keeps that provider and calls it inside get; the static new method accepts the service itself.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailEnergyTransformerImpl_Factory implements Factory<DetailEnergyTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailEnergyTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Two calls give two distinct transformer objects, which may or may not share one service,
   * depending on the provider.
   */
  @Override
  public DetailEnergyTransformerImpl get() {
    return new DetailEnergyTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailEnergyTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailEnergyTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailEnergyTransformerImpl newDetailEnergyTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailEnergyTransformerImpl(localizationService);
  }
}
