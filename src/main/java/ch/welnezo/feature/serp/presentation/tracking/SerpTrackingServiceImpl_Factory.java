/*
 * Supplies SerpTrackingServiceImpl to Dagger from ten providers, one per constructor parameter.
 * get() asks every provider for a value and builds a new service from them. create() and
 * newInstance() offer those two steps separately. The provider fields, constructor parameters,
 * get() arguments and newInstance() parameters all follow one order, and that order must match
 * SerpTrackingServiceImpl's constructor.
 */
package ch.welnezo.feature.serp.presentation.tracking;

import ch.welnezo.thirdparty.tracking.BeagleTrackingService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SerpTrackingServiceImpl_Factory implements Factory<SerpTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  private final Provider<KruxTrackingAttributes> kruxTrackingAttributesProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<BeagleTrackingService> beagleTrackingServiceProvider;

  /**
   * Stores the providers only. A provider that fails is not noticed until get() calls it.
   */
  public SerpTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider, Provider<GetVehicleUseCase> getVehicleUseCaseProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<FacebookService> facebookServiceProvider, Provider<KruxService> kruxServiceProvider, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<StringManipulationService> stringManipulationServiceProvider, Provider<KruxTrackingAttributes> kruxTrackingAttributesProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
    this.kruxTrackingAttributesProvider = kruxTrackingAttributesProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.beagleTrackingServiceProvider = beagleTrackingServiceProvider;
  }

  /**
   * Each get() fetches all ten dependencies and constructs a new SerpTrackingServiceImpl. State
   * held inside one instance is not seen by another unless a provider hands out a shared object.
   */
  @Override
  public SerpTrackingServiceImpl get() {
    return newInstance(gtmServiceProvider.get(), getVehicleUseCaseProvider.get(), nativeTrackingServiceProvider.get(), facebookServiceProvider.get(), kruxServiceProvider.get(), masterDataUseCaseProvider.get(), stringManipulationServiceProvider.get(), kruxTrackingAttributesProvider.get(), schedulersProviderProvider.get(), beagleTrackingServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It wraps the same ten providers without building a
   * service.
   */
  public static SerpTrackingServiceImpl_Factory create(Provider<IGtmService> gtmServiceProvider, Provider<GetVehicleUseCase> getVehicleUseCaseProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<FacebookService> facebookServiceProvider, Provider<KruxService> kruxServiceProvider, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<StringManipulationService> stringManipulationServiceProvider, Provider<KruxTrackingAttributes> kruxTrackingAttributesProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    return new SerpTrackingServiceImpl_Factory(gtmServiceProvider, getVehicleUseCaseProvider, nativeTrackingServiceProvider, facebookServiceProvider, kruxServiceProvider, masterDataUseCaseProvider, stringManipulationServiceProvider, kruxTrackingAttributesProvider, schedulersProviderProvider, beagleTrackingServiceProvider);
  }

  /**
   * The only place that calls SerpTrackingServiceImpl's constructor. It builds the service from
   * dependencies supplied directly, with no provider involved.
   */
  public static SerpTrackingServiceImpl newInstance(IGtmService gtmService, GetVehicleUseCase getVehicleUseCase, INativeTrackingService nativeTrackingService, FacebookService facebookService, KruxService kruxService, MasterDataUsecase masterDataUseCase, StringManipulationService stringManipulationService, KruxTrackingAttributes kruxTrackingAttributes, SchedulersProvider schedulersProvider, BeagleTrackingService beagleTrackingService) {
    return new SerpTrackingServiceImpl(gtmService, getVehicleUseCase, nativeTrackingService, facebookService, kruxService, masterDataUseCase, stringManipulationService, kruxTrackingAttributes, schedulersProvider, beagleTrackingService);
  }
}
