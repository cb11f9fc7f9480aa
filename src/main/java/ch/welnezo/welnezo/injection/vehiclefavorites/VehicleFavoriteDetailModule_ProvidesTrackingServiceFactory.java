/*
 * Builds a VehicleDetailTrackingService by pulling eight dependencies from javax.inject Providers
 * and handing them, with a VehicleFavoriteDetailModule, to that module's providesTrackingService
 * method. The constructor or the static create method stores the module and the providers. Each
 * get() resolves every provider and goes through proxyProvidesTrackingService, which rejects a
 * null result. The factory keeps no result of its own, so whether repeated get() calls share one
 * service depends on the module and the providers it was given.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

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

public final class VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  /**
   * The module whose providesTrackingService builds the result. It is stored as given and not
   * checked for null here, so a null module fails only on the first get().
   */
  private final VehicleFavoriteDetailModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Only stores the references. No provider is called until get(), so building this factory
   * creates no dependency.
   */
  public VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory(
      VehicleFavoriteDetailModule module, Provider<Application> applicationProvider,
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
   * Resolves the providers left to right in parameter order, from the application to the Facebook
   * service, calling each one once per get(). A provider that throws stops the call before the
   * module runs.
   */
  @Override
  public VehicleDetailTrackingService get() {
    return proxyProvidesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), trackingServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory create(
      VehicleFavoriteDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, trackingServiceProvider, facebookServiceProvider);
  }

  /**
   * Calls the module method directly with values that are already resolved. Callers that hold the
   * dependencies themselves can skip the providers and still get the same null check.
   */
  public static VehicleDetailTrackingService proxyProvidesTrackingService(
      VehicleFavoriteDetailModule instance, Application application, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      KruxService kruxService, IMasterDataService masterDataService,
      ITrackingService trackingService, FacebookService facebookService) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, trackingService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
