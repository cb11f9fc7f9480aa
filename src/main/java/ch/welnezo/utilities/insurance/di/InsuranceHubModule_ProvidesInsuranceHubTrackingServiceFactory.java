/*
 * Provides InsuranceHubTrackingService, the same type the activity injector sets on
 * InsuranceHubActivity. It does so by giving the module an IGtmService obtained from its provider.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory implements Factory<InsuranceHubTrackingService> {
  private final InsuranceHubModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory(InsuranceHubModule module,
                                                                       Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public InsuranceHubTrackingService get() {
    // Resolves IGtmService first, then calls the module; every get repeats both steps.
    return providesInsuranceHubTrackingService(module, gtmServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments.
   */
  public static InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory create(
      InsuranceHubModule module, Provider<IGtmService> gtmServiceProvider) {
    return new InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory(module, gtmServiceProvider);
  }

  public static InsuranceHubTrackingService providesInsuranceHubTrackingService(
      InsuranceHubModule module, IGtmService gtmService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null tracking service from this path.
    return Preconditions.checkNotNullFromProvides(module.providesInsuranceHubTrackingService(gtmService));
  }
}
