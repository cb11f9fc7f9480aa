/*
 * Supplies a VehicleLastSearchTrackingService to Dagger through
 * VehicleSearchModule.providesLastSearchTrackingService. The constructor and create() store the
 * module and four providers: Application, IGtmService, BranchService and MasterDataUsecase. get()
 * resolves all four in that order and passes them to the static helper, which invokes the module
 * method and throws if it returns null.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory implements Factory<VehicleLastSearchTrackingService> {
  private final VehicleSearchModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  /**
   * Although the provider is named for a master-data service, it yields the MasterDataUsecase that
   * becomes the module method's last argument.
   */
  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  public VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory(VehicleSearchModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public VehicleLastSearchTrackingService get() {
    // This class keeps no instance between calls, so each get() runs the module method again.
    // Reusing one instance for the ActivityScope binding has to happen outside this class.
    return providesLastSearchTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get(), masterDataServiceProvider.get());
  }

  public static VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory create(
      VehicleSearchModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider, Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    return new VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider, masterDataServiceProvider);
  }

  public static VehicleLastSearchTrackingService providesLastSearchTrackingService(
      VehicleSearchModule instance, Application application, IGtmService gtmService,
      BranchService branchService, MasterDataUsecase masterDataUsecase) {
    return Preconditions.checkNotNullFromProvides(instance.providesLastSearchTrackingService(application, gtmService, branchService, masterDataUsecase));
  }
}
