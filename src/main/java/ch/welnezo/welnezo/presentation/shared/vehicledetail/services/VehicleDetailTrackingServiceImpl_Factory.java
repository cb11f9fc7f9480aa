/*
 * Builds VehicleDetailTrackingServiceImpl instances for Dagger from eight providers, one per
 * constructor argument. create wraps the providers into a factory. get asks each provider for a
 * value and constructs a new service. newVehicleDetailTrackingServiceImpl skips the providers and
 * takes values that are already resolved. No instance is cached here, so each get call returns a
 * separate service unless a caller scopes it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailTrackingServiceImpl_Factory implements Factory<VehicleDetailTrackingServiceImpl> {
  /**
   * Each provider is stored rather than its value, so dependencies are resolved when get runs, not
   * when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider fails only when get
   * calls it.
   */
  public VehicleDetailTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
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
  public VehicleDetailTrackingServiceImpl get() {
    // Arguments follow the constructor's parameter order. Every provider is queried once per call,
    // so an unscoped provider supplies a fresh dependency to each new service.
    return new VehicleDetailTrackingServiceImpl(applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), trackingServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static VehicleDetailTrackingServiceImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleDetailTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, trackingServiceProvider, facebookServiceProvider);
  }

  /**
   * Builds the service from values the caller has already resolved, calling the same constructor
   * that get uses.
   */
  public static VehicleDetailTrackingServiceImpl newVehicleDetailTrackingServiceImpl(
      Application application, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      KruxService kruxService, IMasterDataService masterDataService,
      ITrackingService trackingService, FacebookService facebookService) {
    return new VehicleDetailTrackingServiceImpl(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, trackingService, facebookService);
  }
}
