/*
 * Dagger factory for the screen's SingleHitDetailTrackingService binding. It holds the module plus
 * one provider per argument of providesTrackingService. get resolves all eight providers and
 * forwards the values through the static proxy, which calls the module and rejects a null result.
 * The static create and proxy methods let generated code either build the factory or call the
 * module directly with values it already holds.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleHitDetailModule_ProvidesTrackingServiceFactory implements Factory<SingleHitDetailTrackingService> {
  /**
   * Module whose providesTrackingService does the actual construction; this factory adds only the
   * provider lookups and the null check.
   */
  private final SingleHitDetailModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public SingleHitDetailModule_ProvidesTrackingServiceFactory(SingleHitDetailModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public SingleHitDetailTrackingService get() {
    // Provider values are read in the module's parameter order: application, GTM, native tracking,
    // Branch, Krux, master data, generic tracking, Facebook. Each get call resolves all eight
    // again, and the module builds a new SingleHitDetailTrackingServiceImpl every time.
    return proxyProvidesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), trackingServiceProvider.get(), facebookServiceProvider.get());
  }

  public static SingleHitDetailModule_ProvidesTrackingServiceFactory create(SingleHitDetailModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    // Plain static wrapper around the constructor, taking the same arguments in the same order.
    return new SingleHitDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, trackingServiceProvider, facebookServiceProvider);
  }

  public static SingleHitDetailTrackingService proxyProvidesTrackingService(
      SingleHitDetailModule instance, Application mApplication, IGtmService mGtmService,
      INativeTrackingService mNativeTrackingService, BranchService mBranchService,
      KruxService mKruxService, IMasterDataService mMasterDataService,
      ITrackingService mTrackingService, FacebookService mFacebookService) {
    // The proxy accepts values that are already resolved, so a caller holding instances can build
    // the tracking service without providers. A null return from the module fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesTrackingService(mApplication, mGtmService, mNativeTrackingService, mBranchService, mKruxService, mMasterDataService, mTrackingService, mFacebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
