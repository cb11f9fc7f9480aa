package ch.welnezo.welnezo.presentation.insurance.transformer;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceTransformerImpl_Factory implements Factory<InsuranceTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public InsuranceTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public InsuranceTransformerImpl get() {
    // The provider is asked on every call rather than once when the factory is built.
    return new InsuranceTransformerImpl(localizationServiceProvider.get());
  }

  public static InsuranceTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new InsuranceTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Builds the transformer straight from a localization service the caller already holds,
   * bypassing the provider.
   */
  public static InsuranceTransformerImpl newInsuranceTransformerImpl(
      ILocalizationService localizationService) {
    return new InsuranceTransformerImpl(localizationService);
  }
}
