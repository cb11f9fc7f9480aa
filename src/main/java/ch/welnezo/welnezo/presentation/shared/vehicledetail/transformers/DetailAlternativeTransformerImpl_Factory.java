/*
 * Supplies DetailAlternativeTransformerImpl objects to Dagger, each built from an
 * ILocalizationService. Callers get a factory through create and call get to build a transformer,
 * while newDetailAlternativeTransformerImpl skips the provider and builds one from a service they
 * already hold.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailAlternativeTransformerImpl_Factory implements Factory<DetailAlternativeTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailAlternativeTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Nothing is cached here: each call asks the provider again and constructs a fresh transformer,
   * so any sharing of the service depends on what the provider returns.
   */
  @Override
  public DetailAlternativeTransformerImpl get() {
    return new DetailAlternativeTransformerImpl(localizationServiceProvider.get());
  }

  public static DetailAlternativeTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailAlternativeTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailAlternativeTransformerImpl newDetailAlternativeTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailAlternativeTransformerImpl(localizationService);
  }
}
