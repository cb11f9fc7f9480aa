/*
 * Builds DetailEquipmentTransformerImpl objects for Dagger, each receiving an
 * ILocalizationService. The provider stored at construction is consulted only when get runs;
 * newDetailEquipmentTransformerImpl does the same construction from an already obtained service,
 * with no factory involved.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailEquipmentTransformerImpl_Factory implements Factory<DetailEquipmentTransformerImpl> {
  /**
   * Final and set once in the constructor, so every get on this factory draws from the same
   * provider.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailEquipmentTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailEquipmentTransformerImpl get() {
    return new DetailEquipmentTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailEquipmentTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailEquipmentTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailEquipmentTransformerImpl newDetailEquipmentTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailEquipmentTransformerImpl(localizationService);
  }
}
