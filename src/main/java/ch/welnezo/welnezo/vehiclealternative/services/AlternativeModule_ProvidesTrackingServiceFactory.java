/*
 * Builds the IVehicleDetailTrackingService for Dagger from seven dependencies, each fetched from
 * its Provider and passed to the module's providesTrackingService. The seven are the Application
 * and the GTM, native tracking, Branch, Krux, master data and general tracking services. create()
 * and the constructor only store the providers, so nothing is resolved until get() runs. The
 * static proxy holds the module call and its null check, so it can also be invoked with instances
 * already in hand.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehicle.detail.services.IVehicleDetailTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlternativeModule_ProvidesTrackingServiceFactory implements Factory<IVehicleDetailTrackingService> {
  private final AlternativeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  /**
   * Stores the providers without calling them, so constructing the factory instantiates no
   * tracking service and cannot fail on a dependency.
   */
  public AlternativeModule_ProvidesTrackingServiceFactory(AlternativeModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IVehicleDetailTrackingService get() {
    // Providers are resolved left to right in argument order on each call, and if any one throws,
    // the rest and the module are skipped. No instance is kept, so repeated get() calls return
    // whatever the module produces each time.
    return proxyProvidesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), trackingServiceProvider.get());
  }

  public static AlternativeModule_ProvidesTrackingServiceFactory create(AlternativeModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    // All seven provider types are distinct, so a misplaced argument here or in the constructor
    // fails to compile rather than miswiring silently.
    return new AlternativeModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, trackingServiceProvider);
  }

  public static IVehicleDetailTrackingService proxyProvidesTrackingService(AlternativeModule instance,
      Application application, IGtmService gtmService, INativeTrackingService nativeTrackingService,
      BranchService branchService, KruxService kruxService, IMasterDataService masterDataService,
      ITrackingService trackingService) {
    // Parameter order must match providesTrackingService; a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
