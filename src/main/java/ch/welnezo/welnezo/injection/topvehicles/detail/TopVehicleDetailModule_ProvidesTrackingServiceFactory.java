/*
 * Produces a VehicleDetailTrackingService on request by calling the module's
 * providesTrackingService. It holds the module instance and one Provider for each of the eight
 * dependencies. get() pulls a value from every provider on each call, passes them in parameter
 * order, and rejects a null result. create is a static way to build the factory.
 * proxyProvidesTrackingService runs the same module call with the same null check for callers that
 * already hold the dependencies.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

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

public final class TopVehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  /**
   * This is the module instance that carries the provider method. Its state is not read here, but
   * the call is an instance call and so needs it.
   */
  private final TopVehicleDetailModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * The providers are only stored; nothing is resolved until get() runs, so building this factory
   * has no side effects on the graph.
   */
  public TopVehicleDetailModule_ProvidesTrackingServiceFactory(
      TopVehicleDetailModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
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
   * This factory caches nothing. Each call resolves all eight providers again and runs
   * providesTrackingService, which as written builds a new VehicleDetailTrackingServiceImpl every
   * time. The provider arguments are evaluated left to right, so the Application is fetched first
   * and FacebookService last.
   */
  @Override
  public VehicleDetailTrackingService get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // quoted message instead of returning null to the caller.
    return Preconditions.checkNotNull(
        module.providesTrackingService(
            applicationProvider.get(),
            gtmServiceProvider.get(),
            nativeTrackingServiceProvider.get(),
            branchServiceProvider.get(),
            kruxServiceProvider.get(),
            masterDataServiceProvider.get(),
            trackingServiceProvider.get(),
            facebookServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the same as the constructor. It exists so callers can build the factory without naming
   * the constructor.
   */
  public static TopVehicleDetailModule_ProvidesTrackingServiceFactory create(
      TopVehicleDetailModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new TopVehicleDetailModule_ProvidesTrackingServiceFactory(
        module,
        applicationProvider,
        gtmServiceProvider,
        nativeTrackingServiceProvider,
        branchServiceProvider,
        kruxServiceProvider,
        masterDataServiceProvider,
        trackingServiceProvider,
        facebookServiceProvider);
  }

  /** Proxies {@link TopVehicleDetailModule#providesTrackingService(Application, IGtmService, INativeTrackingService, BranchService, KruxService, IMasterDataService, ITrackingService, FacebookService)}. */
  public static VehicleDetailTrackingService proxyProvidesTrackingService(
      TopVehicleDetailModule instance,
      Application application,
      IGtmService gtmService,
      INativeTrackingService nativeTrackingService,
      BranchService branchService,
      KruxService kruxService,
      IMasterDataService masterDataService,
      ITrackingService trackingService,
      FacebookService facebookService) {
    // This skips the providers entirely: the caller supplies already-resolved dependencies, but
    // the non-null check still applies.
    return Preconditions.checkNotNull(
        instance.providesTrackingService(
            application,
            gtmService,
            nativeTrackingService,
            branchService,
            kruxService,
            masterDataService,
            trackingService,
            facebookService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
