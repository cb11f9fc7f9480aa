/*
 * Dagger factory that builds DetailPropertiesTransformerImpl from a Provider of
 * ILocalizationService.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPropertiesTransformerImpl_Factory implements Factory<DetailPropertiesTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailPropertiesTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailPropertiesTransformerImpl get() {
    // Each call asks the provider for a service and constructs a new transformer, so this factory
    // does not reuse instances.
    return new DetailPropertiesTransformerImpl(localizationServiceProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newDetailPropertiesTransformerImpl below calls the
   * constructor directly with a given service.
   */
  public static DetailPropertiesTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailPropertiesTransformerImpl_Factory(localizationServiceProvider);
  }

  /** Proxies {@link DetailPropertiesTransformerImpl#DetailPropertiesTransformerImpl(ILocalizationService)}. */
  public static DetailPropertiesTransformerImpl newDetailPropertiesTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailPropertiesTransformerImpl(localizationService);
  }
}
