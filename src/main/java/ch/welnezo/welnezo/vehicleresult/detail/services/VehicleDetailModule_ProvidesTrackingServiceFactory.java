/*
 * Dagger factory for the detail tracking service. It holds the module and seven providers, from
 * the Application to the Facebook service. On each get() it takes one value from each provider in
 * parameter order and passes them through the static proxy to providesTrackingService. The proxy
 * refuses a null result, and the factory itself caches nothing between calls.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  /**
   * The module whose providesTrackingService builds the result-specific tracking implementation.
   */
  private final VehicleDetailModule module;

  /**
   * Supplies the Android Application, which is the first constructor argument of the tracking
   * service.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplied under the IGtmService type; the module method names this parameter tracking.
   */
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores the providers without calling them, so none of the tracking dependencies is created
   * when the factory is built.
   */
  public VehicleDetailModule_ProvidesTrackingServiceFactory(
      VehicleDetailModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  /**
   * Each call asks all seven providers for a value, left to right in parameter order, before the
   * module method runs. An exception from any provider aborts the call.
   */
  @Override
  public VehicleDetailTrackingService get() {
    return proxyProvidesTrackingService(
        module, 
        applicationProvider.get(), 
        gtmServiceProvider.get(), 
        nativeTrackingServiceProvider.get(), 
        branchServiceProvider.get(), 
        kruxServiceProvider.get(), 
        masterDataServiceProvider.get(), 
        facebookServiceProvider.get());
  }

  /**
   * Static creation hook that mirrors the constructor, taking the module followed by the seven
   * providers.
   */
  public static VehicleDetailModule_ProvidesTrackingServiceFactory create(
      VehicleDetailModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleDetailModule_ProvidesTrackingServiceFactory(
        module, 
        applicationProvider, 
        gtmServiceProvider, 
        nativeTrackingServiceProvider, 
        branchServiceProvider, 
        kruxServiceProvider, 
        masterDataServiceProvider, 
        facebookServiceProvider);
  }

  /**
   * Proxies {@link VehicleDetailModule#providesTrackingService(Application, IGtmService, INativeTrackingService, BranchService, KruxService, IMasterDataService, FacebookService)}.
   */
  public static VehicleDetailTrackingService proxyProvidesTrackingService(
      VehicleDetailModule instance,
      Application application,
      IGtmService tracking,
      INativeTrackingService nativeTrackingService,
      BranchService branchService,
      KruxService kruxService,
      IMasterDataService masterDataService,
      FacebookService facebookService) {
    // checkNotNull turns a null return from providesTrackingService into a NullPointerException
    // carrying this message; otherwise the service is returned unchanged.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, tracking, nativeTrackingService, branchService, kruxService, masterDataService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
