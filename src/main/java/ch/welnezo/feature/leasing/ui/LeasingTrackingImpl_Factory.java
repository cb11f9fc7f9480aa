/*
 * Dagger factory that builds LeasingTrackingImpl from five providers: two tracking services, the
 * vehicle detail repository, the master data use case and a coroutine dispatcher. get() resolves
 * every provider and passes the results to newInstance in constructor order. create() only stores
 * the providers, so nothing is resolved until get() runs. newInstance lets callers build the
 * tracker from ready-made instances and skip the providers entirely.
 */
package ch.welnezo.feature.leasing.ui;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LeasingTrackingImpl_Factory implements Factory<LeasingTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  /**
   * Supplies the dispatcher that the tracker is handed. The constructor parameter is named as an
   * IO dispatcher, but which dispatcher arrives depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LeasingTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.vehicleDetailRepositoryProvider = vehicleDetailRepositoryProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LeasingTrackingImpl get() {
    // All five providers are called on every get(). Whether the tracker shares its services with
    // other classes therefore depends on how each provider is scoped, not on this factory.
    return newInstance(gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), vehicleDetailRepositoryProvider.get(), masterDataUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static LeasingTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LeasingTrackingImpl_Factory(gtmServiceProvider, nativeTrackingServiceProvider, vehicleDetailRepositoryProvider, masterDataUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match the LeasingTrackingImpl constructor. Swapping the two tracking
   * services would still compile only if their types matched, and here they differ, so a mismatch
   * would not compile.
   */
  public static LeasingTrackingImpl newInstance(IGtmService gtmService, INativeTrackingService nativeTrackingService, VehicleDetailRepository vehicleDetailRepository, MasterDataUsecase masterDataUseCase, CoroutineDispatcher ioDispatcher) {
    return new LeasingTrackingImpl(gtmService, nativeTrackingService, vehicleDetailRepository, masterDataUseCase, ioDispatcher);
  }
}
