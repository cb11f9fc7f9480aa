/*
 * Supplies DealerPageContactTrackingServiceImpl to Dagger from four providers. get asks each
 * provider for a value on every call and hands the values to newInstance, which calls the
 * constructor directly. create only wraps the providers in a factory.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.services;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactTrackingServiceImpl_Factory implements Factory<DealerPageContactTrackingServiceImpl> {
  /**
   * Held as providers, so values are fetched only when get runs, not when the factory is built.
   */
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public DealerPageContactTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<BranchService> branchServiceProvider, Provider<FacebookService> facebookServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public DealerPageContactTrackingServiceImpl get() {
    // The argument order must match the constructor: IGtmService, INativeTrackingService,
    // BranchService, then FacebookService.
    return newInstance(gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), facebookServiceProvider.get());
  }

  public static DealerPageContactTrackingServiceImpl_Factory create(Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<BranchService> branchServiceProvider, Provider<FacebookService> facebookServiceProvider) {
    // Calls no provider; it only stores them for later get calls.
    return new DealerPageContactTrackingServiceImpl_Factory(gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, facebookServiceProvider);
  }

  public static DealerPageContactTrackingServiceImpl newInstance(IGtmService gtmService, INativeTrackingService nativeTrackingService, BranchService branchService, FacebookService facebookService) {
    // Builds the service from values already at hand, bypassing the providers.
    return new DealerPageContactTrackingServiceImpl(gtmService, nativeTrackingService, branchService, facebookService);
  }
}
