/*
 * Builds the VehicleDetailTrackingService for the vehicle deep-link detail screen as a Dagger
 * Factory. The factory holds the module and one Provider per dependency. Each get() pulls one
 * value from every provider and hands them, in a fixed order, to the module's
 * providesTrackingService. The static create mirrors the constructor. The static proxy method
 * makes the module call itself and rejects a null result, so a caller that already holds the
 * dependencies can skip the providers.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  /**
   * Module whose providesTrackingService builds the result; the same instance is reused on every
   * get() for the factory's whole life.
   */
  private final VehicleDeepLinkDetailModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory(
      VehicleDeepLinkDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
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

  /**
   * Resolves every provider anew on each call, left to right in parameter order. Whether the same
   * tracking service comes back twice therefore depends on the providers and on any scoping around
   * this factory, not on this class.
   */
  @Override
  public VehicleDetailTrackingService get() {
    return proxyProvidesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), trackingServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the references and resolves no provider
   * yet.
   */
  public static VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory create(
      VehicleDeepLinkDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, trackingServiceProvider, facebookServiceProvider);
  }

  /**
   * Arguments are forwarded by position, so the master data service lands in the module parameter
   * named isoCodesService and the ITrackingService in nonDomainTrackingService. If the module
   * method's parameter order changes, this call must change with it. A null from the module makes
   * Preconditions.checkNotNull throw a NullPointerException carrying the message shown.
   */
  public static VehicleDetailTrackingService proxyProvidesTrackingService(
      VehicleDeepLinkDetailModule instance, Application application, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      KruxService kruxService, IMasterDataService isoCodesService,
      ITrackingService nonDomainTrackingService, FacebookService facebookService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, isoCodesService, nonDomainTrackingService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
