/*
 * Assembles VehicleDetailTracking from nine services: GTM, native tracking, Facebook, Branch,
 * Krux, master data, string manipulation, notifications and Beagle tracking. The constructor or
 * create stores one Provider per service alongside the module. get() resolves every provider in a
 * fixed order and passes the results positionally to VehicleDetailModule.providesTrackingService.
 * The parameter order in the constructor, create, get and the static method must therefore match
 * the module method's signature.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTracking> {
  /**
   * The module whose providesTrackingService performs the actual construction. It is held as an
   * instance so get() can call it.
   */
  private final VehicleDetailModule module;

  /**
   * Each Provider field stays unresolved until get() runs, so building the factory creates none of
   * the services.
   */
  private final Provider<IGtmService> gtmTrackingServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<FacebookService> facebookTrackingServiceProvider;

  private final Provider<BranchService> branchTrackingServiceProvider;

  private final Provider<KruxService> kruxTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<BeagleTrackingService> beagleTrackingServiceProvider;

  public VehicleDetailModule_ProvidesTrackingServiceFactory(VehicleDetailModule module,
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    this.module = module;
    this.gtmTrackingServiceProvider = gtmTrackingServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.facebookTrackingServiceProvider = facebookTrackingServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.kruxTrackingServiceProvider = kruxTrackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.beagleTrackingServiceProvider = beagleTrackingServiceProvider;
  }

  @Override
  public VehicleDetailTracking get() {
    // Every call resolves all nine providers and asks the module for a new tracking object.
    // Whether the underlying services are shared between calls depends on how their own providers
    // are scoped, not on this factory.
    return providesTrackingService(module, gtmTrackingServiceProvider.get(), nativeTrackingServiceProvider.get(), facebookTrackingServiceProvider.get(), branchTrackingServiceProvider.get(), kruxTrackingServiceProvider.get(), masterDataUsecaseProvider.get(), stringManipulationServiceProvider.get(), notificationUseCaseProvider.get(), beagleTrackingServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. The arguments pass straight through in the same order,
   * so adding a service means extending the constructor, this method, get and the static provider
   * method together.
   */
  public static VehicleDetailModule_ProvidesTrackingServiceFactory create(VehicleDetailModule module,
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    return new VehicleDetailModule_ProvidesTrackingServiceFactory(module, gtmTrackingServiceProvider, nativeTrackingServiceProvider, facebookTrackingServiceProvider, branchTrackingServiceProvider, kruxTrackingServiceProvider, masterDataUsecaseProvider, stringManipulationServiceProvider, notificationUseCaseProvider, beagleTrackingServiceProvider);
  }

  public static VehicleDetailTracking providesTrackingService(VehicleDetailModule instance,
      IGtmService gtmTrackingService, INativeTrackingService nativeTrackingService,
      FacebookService facebookTrackingService, BranchService branchTrackingService,
      KruxService kruxTrackingService, MasterDataUsecase masterDataUsecase,
      StringManipulationService stringManipulationService, NotificationUseCase notificationUseCase,
      BeagleTrackingService beagleTrackingService) {
    // Callable directly with already-resolved services, bypassing the providers. A null result
    // from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(gtmTrackingService, nativeTrackingService, facebookTrackingService, branchTrackingService, kruxTrackingService, masterDataUsecase, stringManipulationService, notificationUseCase, beagleTrackingService));
  }
}
