/*
 * Supplies the IVehicleSearchTrackingService binding by resolving nine dependencies and passing
 * them to the module's providesTrackingService. These span the Android Application, the GTM,
 * Branch, native-tracking and Facebook services, master data, top vehicles, the user service and a
 * ShowIDListener. As in the other factories, the constructor and create only store providers, and
 * each get() asks them all again. The non-null result is what both view model factories here
 * receive as their tracking service.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesTrackingServiceFactory implements Factory<IVehicleSearchTrackingService> {
  private final VehicleSearchModule module;

  /**
   * The Android Application object the module receives as its first argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  /**
   * Named as a service but typed as MasterDataUsecase; the module method receives it under the
   * parameter name masterDataService.
   */
  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * A ShowIDListener is also handed to the new-search view model factory, so both consumers depend
   * on the same binding.
   */
  private final Provider<ShowIDListener> showIDListenerProvider;

  /**
   * Only assigns fields; none of the nine providers is invoked during construction.
   */
  public VehicleSearchModule_ProvidesTrackingServiceFactory(VehicleSearchModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider, Provider<FacebookService> facebookServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  @Override
  public IVehicleSearchTrackingService get() {
    // The providers are called left to right in parameter order; an exception from any one stops
    // the rest and no tracking service is produced.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get(), masterDataServiceProvider.get(), nativeTrackingServiceProvider.get(), topVehicleServiceProvider.get(), userServiceProvider.get(), facebookServiceProvider.get(), showIDListenerProvider.get());
  }

  /**
   * Same argument order as the constructor; the two must stay aligned when a dependency is added
   * or removed.
   */
  public static VehicleSearchModule_ProvidesTrackingServiceFactory create(
      VehicleSearchModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider, Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleSearchModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider, masterDataServiceProvider, nativeTrackingServiceProvider, topVehicleServiceProvider, userServiceProvider, facebookServiceProvider, showIDListenerProvider);
  }

  /**
   * Takes resolved instances so the module method can be invoked without Providers; get()
   * delegates here after resolving each provider.
   */
  public static IVehicleSearchTrackingService providesTrackingService(VehicleSearchModule module,
      Application application, IGtmService gtmService, BranchService branchService,
      MasterDataUsecase masterDataService, INativeTrackingService nativeTrackingService,
      TopVehicleService topVehicleService, IUserService userService,
      FacebookService facebookService, ShowIDListener showIDListener) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.providesTrackingService(application, gtmService, branchService, masterDataService, nativeTrackingService, topVehicleService, userService, facebookService, showIDListener));
  }
}
