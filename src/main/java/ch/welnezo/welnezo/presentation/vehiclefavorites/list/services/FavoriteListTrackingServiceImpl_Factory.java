/*
 * Builds FavoriteListTrackingServiceImpl by calling its constructor with one instance from each of
 * five providers. The providers are stored at construction and only read in get. A dependency is
 * therefore resolved when the service is requested, not when the factory is built. create is a
 * static way to obtain the same factory.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.services;

import android.app.Application;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListTrackingServiceImpl_Factory implements Factory<FavoriteListTrackingServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  public FavoriteListTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
  }

  /**
   * No caching: each get asks every provider again and returns a new service. Whether the
   * dependencies are shared depends on their own providers.
   */
  @Override
  public FavoriteListTrackingServiceImpl get() {
    // Arguments go in the constructor's order: application, GTM service, native tracking service,
    // master data use case, string manipulation service. Every type is distinct, so swapping two
    // of them would not compile.
    return new FavoriteListTrackingServiceImpl(applicationProvider.get(), gtmServiceProvider.get(),
        nativeTrackingServiceProvider.get(), masterDataServiceProvider.get(), stringManipulationServiceProvider.get());
  }

  public static FavoriteListTrackingServiceImpl_Factory create(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    return new FavoriteListTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider,
        nativeTrackingServiceProvider, masterDataServiceProvider, stringManipulationServiceProvider);
  }
}
