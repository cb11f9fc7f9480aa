/*
 * Produces DetailCashSentinelTransformerImpl for Dagger from a provider of ILocalizationService.
 * Both create and the public constructor wrap that provider, and get resolves it and passes the
 * service to the transformer's constructor.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailCashSentinelTransformerImpl_Factory implements Factory<DetailCashSentinelTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailCashSentinelTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailCashSentinelTransformerImpl get() {
    return new DetailCashSentinelTransformerImpl(localizationServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor: both return a factory that stores the provider without
   * resolving it, so no service is requested until get is called.
   */
  public static DetailCashSentinelTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailCashSentinelTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailCashSentinelTransformerImpl newDetailCashSentinelTransformerImpl(
      ILocalizationService localizationService) {
    return new DetailCashSentinelTransformerImpl(localizationService);
  }
}
