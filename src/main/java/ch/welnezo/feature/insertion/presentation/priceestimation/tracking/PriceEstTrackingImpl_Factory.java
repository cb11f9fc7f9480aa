/*
 * Builds PriceEstTrackingImpl objects for Dagger from two providers, one for the IGtmService and
 * one for the BranchService. The providers are stored when the factory is built and read only when
 * get() runs. Each get() call therefore resolves both dependencies again and hands them to
 * newInstance(), which calls the constructor directly.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.tracking;

import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceEstTrackingImpl_Factory implements Factory<PriceEstTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  public PriceEstTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
  }

  @Override
  public PriceEstTrackingImpl get() {
    // Java evaluates the arguments left to right, so the GTM provider is asked first; if it
    // throws, the branch provider is never called and no tracking object is built.
    return newInstance(gtmServiceProvider.get(), branchServiceProvider.get());
  }

  public static PriceEstTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider) {
    return new PriceEstTrackingImpl_Factory(gtmServiceProvider, branchServiceProvider);
  }

  public static PriceEstTrackingImpl newInstance(IGtmService gtmService,
      BranchService branchService) {
    return new PriceEstTrackingImpl(gtmService, branchService);
  }
}
