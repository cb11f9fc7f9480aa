/*
 * Factory for the tracking service binding. It holds the module plus nine dependency providers.
 * get resolves them in the order providesTrackingService declares its parameters and passes them
 * to the static proxy, which calls the module and throws if the result is null. create is a static
 * route to the constructor, and the proxy can also be called directly with values that are already
 * resolved.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesTrackingServiceFactory implements Factory<IVehicleResultListTrackingService> {
  /**
   * Module instance whose providesTrackingService method constructs the tracking service.
   */
  private final VehicleResultListModule module;

  /**
   * Each field below holds the Provider for one parameter of providesTrackingService, in the same
   * order, resolved only inside get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * The field is named gtmServiceProvider, while the module method calls the same value
   * analyticsService; the pairing is purely positional.
   */
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IVehicleResultService> vehicleResultServiceProvider;

  /**
   * TopVehicleService is also a dependency of the view model factory. Both factories resolve it
   * from the same graph binding, so whether they share an instance depends on how that binding is
   * scoped.
   */
  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores the providers without resolving them, so constructing the factory requests no
   * dependency.
   */
  public VehicleResultListModule_ProvidesTrackingServiceFactory(VehicleResultListModule module,
      Provider<Application> applicationProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IVehicleResultService> vehicleResultServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.vehicleResultServiceProvider = vehicleResultServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public IVehicleResultListTrackingService get() {
    // Each call resolves all nine providers and asks the module again. This factory keeps no
    // instance, so the activity-scope reuse declared on providesTrackingService must come from a
    // wrapper around it.
    return proxyProvidesTrackingService(module, applicationProvider.get(), masterDataServiceProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), kruxServiceProvider.get(), vehicleResultServiceProvider.get(), topVehicleServiceProvider.get(), userServiceProvider.get(), facebookServiceProvider.get());
  }

  public static VehicleResultListModule_ProvidesTrackingServiceFactory create(
      VehicleResultListModule module, Provider<Application> applicationProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IVehicleResultService> vehicleResultServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleResultListModule_ProvidesTrackingServiceFactory(module, applicationProvider, masterDataServiceProvider, gtmServiceProvider, nativeTrackingServiceProvider, kruxServiceProvider, vehicleResultServiceProvider, topVehicleServiceProvider, userServiceProvider, facebookServiceProvider);
  }

  /**
   * Passes the values straight to the module method. A null from that method becomes a
   * NullPointerException with the message below, instead of a null reaching the view model or
   * other consumers.
   */
  public static IVehicleResultListTrackingService proxyProvidesTrackingService(
      VehicleResultListModule instance, Application context,
      IMasterDataService masterDataService, IGtmService analyticsService,
      INativeTrackingService nativeTrackingService, KruxService kruxService,
      IVehicleResultService vehicleResultService, TopVehicleService topVehicleService,
      IUserService userService, FacebookService facebookService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(context, masterDataService, analyticsService, nativeTrackingService, kruxService, vehicleResultService, topVehicleService, userService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
