/*
 * Dagger factory that builds DrawerMenuViewModelImpl from ten injected providers. Construction
 * only stores the providers. Each get() resolves every provider once and passes the results, by
 * position, to the view model constructor. create() is the static way to obtain the factory.
 * newDrawerMenuViewModelImpl skips providers altogether and takes dependencies that are already
 * resolved.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.CountSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase;
import ch.welnezo.welnezo.presentation.shared.drawermenu.services.DrawerMenuTrackingService;
import ch.welnezo.welnezo.presentation.shared.drawermenu.transformers.DrawerMenuTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the dependency graph calls get() whenever it needs a
 * DrawerMenuViewModelImpl.
 */
public final class DrawerMenuViewModelImpl_Factory implements Factory<DrawerMenuViewModelImpl> {
  /**
   * Each dependency is held as a javax.inject Provider rather than as an instance, so nothing is
   * resolved until get(). Whether a provider returns a shared object or a fresh one depends on how
   * its binding is scoped, not on this class.
   */
  private final Provider<IApplicationService> mApplicationServiceProvider;

  private final Provider<UserPropertyCountUsecase> mPropertyCountUsecaseProvider;

  private final Provider<CountSearchJobUsecase> searchJobCountUsecaseProvider;

  private final Provider<DrawerMenuTransformer> mTransformerProvider;

  private final Provider<DealerRatingService> mDealerRatingServiceProvider;

  private final Provider<NotificationHitService> mNotificationHitServiceProvider;

  private final Provider<IUserService> mUserServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<DrawerMenuTrackingService> mTrackingServiceProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  /**
   * Only stores the providers. No provider is called and nothing is null-checked here, so a null
   * provider fails only when get() dereferences it.
   */
  public DrawerMenuViewModelImpl_Factory(
      Provider<IApplicationService> mApplicationServiceProvider,
      Provider<UserPropertyCountUsecase> mPropertyCountUsecaseProvider,
      Provider<CountSearchJobUsecase> searchJobCountUsecaseProvider,
      Provider<DrawerMenuTransformer> mTransformerProvider,
      Provider<DealerRatingService> mDealerRatingServiceProvider,
      Provider<NotificationHitService> mNotificationHitServiceProvider,
      Provider<IUserService> mUserServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<DrawerMenuTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    this.mApplicationServiceProvider = mApplicationServiceProvider;
    this.mPropertyCountUsecaseProvider = mPropertyCountUsecaseProvider;
    this.searchJobCountUsecaseProvider = searchJobCountUsecaseProvider;
    this.mTransformerProvider = mTransformerProvider;
    this.mDealerRatingServiceProvider = mDealerRatingServiceProvider;
    this.mNotificationHitServiceProvider = mNotificationHitServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
  }

  /**
   * Builds a new DrawerMenuViewModelImpl on every call, since this class caches nothing. The ten
   * provider results are passed in field order, and that order has to match the view model
   * constructor's parameter order.
   */
  @Override
  public DrawerMenuViewModelImpl get() {
    return new DrawerMenuViewModelImpl(
        mApplicationServiceProvider.get(),
        mPropertyCountUsecaseProvider.get(),
        searchJobCountUsecaseProvider.get(),
        mTransformerProvider.get(),
        mDealerRatingServiceProvider.get(),
        mNotificationHitServiceProvider.get(),
        mUserServiceProvider.get(),
        favoriteServiceProvider.get(),
        mTrackingServiceProvider.get(),
        mLocalizationServiceProvider.get());
  }

  /**
   * Static wrapper around the constructor, with the same parameters in the same order. It adds no
   * validation and no caching.
   */
  public static DrawerMenuViewModelImpl_Factory create(
      Provider<IApplicationService> mApplicationServiceProvider,
      Provider<UserPropertyCountUsecase> mPropertyCountUsecaseProvider,
      Provider<CountSearchJobUsecase> searchJobCountUsecaseProvider,
      Provider<DrawerMenuTransformer> mTransformerProvider,
      Provider<DealerRatingService> mDealerRatingServiceProvider,
      Provider<NotificationHitService> mNotificationHitServiceProvider,
      Provider<IUserService> mUserServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<DrawerMenuTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    return new DrawerMenuViewModelImpl_Factory(
        mApplicationServiceProvider,
        mPropertyCountUsecaseProvider,
        searchJobCountUsecaseProvider,
        mTransformerProvider,
        mDealerRatingServiceProvider,
        mNotificationHitServiceProvider,
        mUserServiceProvider,
        favoriteServiceProvider,
        mTrackingServiceProvider,
        mLocalizationServiceProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies and never touches a provider.
   * Callers that already hold the instances can create one without a factory object. The argument
   * order mirrors get().
   */
  public static DrawerMenuViewModelImpl newDrawerMenuViewModelImpl(
        IApplicationService mApplicationService,
        UserPropertyCountUsecase mPropertyCountUsecase,
        CountSearchJobUsecase searchJobCountUsecase,
        DrawerMenuTransformer mTransformer,
        DealerRatingService mDealerRatingService,
        NotificationHitService mNotificationHitService,
        IUserService mUserService,
        IVehicleFavoriteService favoriteService,
        DrawerMenuTrackingService mTrackingService,
        ILocalizationService mLocalizationService) {
    return new DrawerMenuViewModelImpl(
        mApplicationService,
        mPropertyCountUsecase,
        searchJobCountUsecase,
        mTransformer,
        mDealerRatingService,
        mNotificationHitService,
        mUserService,
        favoriteService,
        mTrackingService,
        mLocalizationService);
  }
}
