/*
 * Creates MainViewModelImpl instances from nine injected providers. The constructor or create
 * stores the providers, and get() resolves each one and passes the results to newInstance.
 * newInstance calls the view-model constructor directly, so callers that already hold the
 * dependencies can skip providers altogether. Nothing is cached: every get() builds a fresh view
 * model, and any single-instance behaviour must come from a wrapper around this factory.
 */
package ch.welnezo.welnezo.main.viewmodel;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase;
import ch.welnezo.welnezo.main.tracking.MainTracking;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.entities.Domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Factory also makes it a Provider, so the main component can wrap it in DoubleCheck and
 * use it where a Provider<MainViewModel> is expected.
 */
public final class MainViewModelImpl_Factory implements Factory<MainViewModelImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<NotificationHitService> notificationHitServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MainTracking> trackingProvider;

  private final Provider<Domain> domainProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider only fails when get()
   * is called.
   */
  public MainViewModelImpl_Factory(Provider<ILocalizationService> localizationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MainTracking> trackingProvider,
      Provider<Domain> domainProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.notificationHitServiceProvider = notificationHitServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.userPropertyCountUseCaseProvider = userPropertyCountUseCaseProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingProvider = trackingProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public MainViewModelImpl get() {
    // Providers are resolved left to right in constructor-parameter order, so if one throws, those
    // after it are never asked. Each call resolves every provider again: two calls make two view
    // models and two use-case lookups.
    return newInstance(localizationServiceProvider.get(), userServiceProvider.get(), notificationHitServiceProvider.get(), favoriteServiceProvider.get(), userPropertyCountUseCaseProvider.get(), dealerRatingServiceProvider.get(), schedulersProvider.get(), trackingProvider.get(), domainProvider.get());
  }

  /**
   * Does the same as the constructor, giving callers a static way to build the factory.
   */
  public static MainViewModelImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MainTracking> trackingProvider,
      Provider<Domain> domainProvider) {
    return new MainViewModelImpl_Factory(localizationServiceProvider, userServiceProvider, notificationHitServiceProvider, favoriteServiceProvider, userPropertyCountUseCaseProvider, dealerRatingServiceProvider, schedulersProvider, trackingProvider, domainProvider);
  }

  /**
   * Builds a view model from already-resolved instances without touching any provider; get()
   * delegates here after resolving its nine providers.
   */
  public static MainViewModelImpl newInstance(ILocalizationService localizationService,
      IUserService userService, NotificationHitService notificationHitService,
      IVehicleFavoriteService favoriteService, UserPropertyCountUsecase userPropertyCountUsecase,
      DealerRatingService dealerRatingService, SchedulersProvider schedulersProvider,
      MainTracking tracking, Domain domain) {
    return new MainViewModelImpl(localizationService, userService, notificationHitService, favoriteService, userPropertyCountUsecase, dealerRatingService, schedulersProvider, tracking, domain);
  }
}
