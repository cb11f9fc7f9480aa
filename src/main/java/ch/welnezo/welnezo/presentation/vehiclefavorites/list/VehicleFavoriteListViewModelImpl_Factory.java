/*
 * Creates VehicleFavoriteListViewModelImpl for Dagger from twelve providers, one for each
 * constructor argument. create only stores the providers. Each get pulls a value from every
 * provider in a fixed order and passes them to newInstance, which calls the constructor directly.
 * Nothing is cached here, so every get builds a new view model; any sharing of instances comes
 * only from how the providers themselves behave.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list;

import android.app.Application;

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingService;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleFavoriteListViewModelImpl_Factory implements Factory<VehicleFavoriteListViewModelImpl> {
  /**
   * Each field holds the provider for the constructor argument in the same position, and get reads
   * them in declaration order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<IMasterDataService> mMasterDataServiceProvider;

  private final Provider<IVehicleFavoriteService> mFavoriteServiceProvider;

  private final Provider<IViewedVehicleService> mViewedVehicleServiceProvider;

  private final Provider<IUserService> mUserServiceProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  private final Provider<FavoriteListTrackingService> mTrackingServiceProvider;

  private final Provider<IVehicleApiService> mVehicleApiServiceProvider;

  private final Provider<FavoriteListTransformer> transformerProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Stores the providers only; no dependency is resolved until get is called.
   */
  public VehicleFavoriteListViewModelImpl_Factory(Provider<Application> applicationProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<IMasterDataService> mMasterDataServiceProvider,
      Provider<IVehicleFavoriteService> mFavoriteServiceProvider,
      Provider<IViewedVehicleService> mViewedVehicleServiceProvider,
      Provider<IUserService> mUserServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<FavoriteListTrackingService> mTrackingServiceProvider,
      Provider<IVehicleApiService> mVehicleApiServiceProvider,
      Provider<FavoriteListTransformer> transformerProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.mMasterDataServiceProvider = mMasterDataServiceProvider;
    this.mFavoriteServiceProvider = mFavoriteServiceProvider;
    this.mViewedVehicleServiceProvider = mViewedVehicleServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.mVehicleApiServiceProvider = mVehicleApiServiceProvider;
    this.transformerProvider = transformerProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public VehicleFavoriteListViewModelImpl get() {
    // Dependencies are requested left to right on every call, so a provider that throws stops
    // construction before the later ones are read. The order of the arguments must match
    // newInstance's parameters exactly.
    return newInstance(applicationProvider.get(), gpsTrackerProvider.get(), mMasterDataServiceProvider.get(), mFavoriteServiceProvider.get(), mViewedVehicleServiceProvider.get(), mUserServiceProvider.get(), mLocalizationServiceProvider.get(), mTrackingServiceProvider.get(), mVehicleApiServiceProvider.get(), transformerProvider.get(), nativeTrackingServiceProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. Component wiring uses it to obtain the
   * factory without resolving or building anything yet.
   */
  public static VehicleFavoriteListViewModelImpl_Factory create(
      Provider<Application> applicationProvider, Provider<GpsTracker> gpsTrackerProvider,
      Provider<IMasterDataService> mMasterDataServiceProvider,
      Provider<IVehicleFavoriteService> mFavoriteServiceProvider,
      Provider<IViewedVehicleService> mViewedVehicleServiceProvider,
      Provider<IUserService> mUserServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<FavoriteListTrackingService> mTrackingServiceProvider,
      Provider<IVehicleApiService> mVehicleApiServiceProvider,
      Provider<FavoriteListTransformer> transformerProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new VehicleFavoriteListViewModelImpl_Factory(applicationProvider, gpsTrackerProvider, mMasterDataServiceProvider, mFavoriteServiceProvider, mViewedVehicleServiceProvider, mUserServiceProvider, mLocalizationServiceProvider, mTrackingServiceProvider, mVehicleApiServiceProvider, transformerProvider, nativeTrackingServiceProvider, notificationUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the dependencies. The argument
   * order mirrors the view model's constructor, so any change to that constructor must be
   * reflected here, in get and in both parameter lists above.
   */
  public static VehicleFavoriteListViewModelImpl newInstance(Application application,
      GpsTracker gpsTracker, IMasterDataService mMasterDataService,
      IVehicleFavoriteService mFavoriteService, IViewedVehicleService mViewedVehicleService,
      IUserService mUserService, ILocalizationService mLocalizationService,
      FavoriteListTrackingService mTrackingService, IVehicleApiService mVehicleApiService,
      FavoriteListTransformer transformer, INativeTrackingService nativeTrackingService,
      NotificationUseCase notificationUseCase) {
    // A fresh object is built on every call, with no check for null arguments; any validation is
    // left to the constructor.
    return new VehicleFavoriteListViewModelImpl(application, gpsTracker, mMasterDataService, mFavoriteService, mViewedVehicleService, mUserService, mLocalizationService, mTrackingService, mVehicleApiService, transformer, nativeTrackingService, notificationUseCase);
  }
}
