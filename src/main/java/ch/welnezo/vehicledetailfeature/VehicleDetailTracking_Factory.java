/*
 * Builds VehicleDetailTracking objects from nine javax.inject providers, one for each constructor
 * dependency. The providers are stored when the factory is created and resolved only inside get(),
 * which passes the nine resolved services to newInstance. newInstance is the only place that calls
 * the VehicleDetailTracking constructor. create does the same job as the public constructor, and
 * newInstance also lets a caller that already holds the services skip the providers. The parameter
 * order is the same in the constructor, create, newInstance and the VehicleDetailTracking
 * constructor, so adding or reordering a dependency means changing all four.
 */
package ch.welnezo.vehicledetailfeature;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailTracking_Factory implements Factory<VehicleDetailTracking> {
  /**
   * Each of the nine provider fields holds an unresolved provider. Building the factory fetches
   * nothing; services are obtained only when get() runs.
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

  /**
   * Stores the providers as given, with no null checks. A null provider therefore fails later, at
   * the first get() call, rather than here.
   */
  public VehicleDetailTracking_Factory(Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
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
    // Each call resolves every provider again, in Java's left-to-right argument order, and
    // constructs a new VehicleDetailTracking. Whether the services inside it are shared depends on
    // what each provider returns. If any provider throws, no instance is built.
    return newInstance(gtmTrackingServiceProvider.get(), nativeTrackingServiceProvider.get(), facebookTrackingServiceProvider.get(), branchTrackingServiceProvider.get(), kruxTrackingServiceProvider.get(), masterDataUsecaseProvider.get(), stringManipulationServiceProvider.get(), notificationUseCaseProvider.get(), beagleTrackingServiceProvider.get());
  }

  /**
   * Static counterpart to the constructor. It takes the same providers in the same order and
   * returns an unstarted factory that has resolved nothing.
   */
  public static VehicleDetailTracking_Factory create(
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    return new VehicleDetailTracking_Factory(gtmTrackingServiceProvider, nativeTrackingServiceProvider, facebookTrackingServiceProvider, branchTrackingServiceProvider, kruxTrackingServiceProvider, masterDataUsecaseProvider, stringManipulationServiceProvider, notificationUseCaseProvider, beagleTrackingServiceProvider);
  }

  public static VehicleDetailTracking newInstance(IGtmService gtmTrackingService,
      INativeTrackingService nativeTrackingService, FacebookService facebookTrackingService,
      BranchService branchTrackingService, KruxService kruxTrackingService,
      MasterDataUsecase masterDataUsecase, StringManipulationService stringManipulationService,
      NotificationUseCase notificationUseCase, BeagleTrackingService beagleTrackingService) {
    // Every parameter has a distinct type, so passing the services in the wrong order fails to
    // compile instead of putting a service in the wrong slot.
    return new VehicleDetailTracking(gtmTrackingService, nativeTrackingService, facebookTrackingService, branchTrackingService, kruxTrackingService, masterDataUsecase, stringManipulationService, notificationUseCase, beagleTrackingService);
  }
}
