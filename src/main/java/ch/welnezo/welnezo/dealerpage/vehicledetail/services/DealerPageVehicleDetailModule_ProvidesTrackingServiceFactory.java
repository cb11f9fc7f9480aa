/*
 * Dagger factory that produces a VehicleDetailTrackingService by resolving eight dependencies
 * through stored providers and passing them to the module's providesTrackingService. Construction
 * only stores the module and the providers, so no dependency is resolved until get runs. get,
 * create and the static proxy form one path: get calls every provider, then the proxy calls the
 * module method and rejects a null result.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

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

/**
 * This class does no caching: every get call runs the module method again, which constructs a new
 * object, so any single-instance behaviour for the activity scope has to come from whatever wraps
 * this factory.
 */
public final class DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  private final DealerPageVehicleDetailModule module;

  /**
   * Supplies the Android Application handed first to the tracking implementation.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory(
      DealerPageVehicleDetailModule module, Provider<Application> applicationProvider,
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
   * Providers are called left to right in the module method's parameter order, so a provider that
   * throws stops the call before later dependencies are requested and before the module method
   * runs.
   */
  @Override
  public VehicleDetailTrackingService get() {
    return proxyProvidesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), trackingServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine arguments in the same order and
   * returning a new factory on each call.
   */
  public static DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory create(
      DealerPageVehicleDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, trackingServiceProvider, facebookServiceProvider);
  }

  /**
   * Lets code call the module method directly with already-resolved values, skipping the
   * providers; checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so this binding never silently yields null to the graph.
   */
  public static VehicleDetailTrackingService proxyProvidesTrackingService(
      DealerPageVehicleDetailModule instance, Application application, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      KruxService kruxService, IMasterDataService masterDataService,
      ITrackingService trackingService, FacebookService facebookService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, trackingService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
