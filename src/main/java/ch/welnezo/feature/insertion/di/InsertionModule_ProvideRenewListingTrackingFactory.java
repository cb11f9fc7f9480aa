/*
 * Creates a RenewListingTracking object by passing an IGtmService to the module's
 * provideRenewListingTracking method. get() obtains the service from its provider and delegates to
 * the static provide method, which throws on a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideRenewListingTrackingFactory implements Factory<RenewListingTracking> {
  private final InsertionModule module;

  /**
   * The IGtmService is pulled from this provider only when get() runs, not at construction.
   */
  private final Provider<IGtmService> gtmServiceProvider;

  public InsertionModule_ProvideRenewListingTrackingFactory(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public RenewListingTracking get() {
    return provideRenewListingTracking(module, gtmServiceProvider.get());
  }

  public static InsertionModule_ProvideRenewListingTrackingFactory create(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsertionModule_ProvideRenewListingTrackingFactory(module, gtmServiceProvider);
  }

  public static RenewListingTracking provideRenewListingTracking(InsertionModule instance,
      IGtmService gtmService) {
    // checkNotNullFromProvides rejects a null tracking object from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRenewListingTracking(gtmService));
  }
}
