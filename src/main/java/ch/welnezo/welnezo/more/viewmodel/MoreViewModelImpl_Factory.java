/*
 * Dagger factory for MoreViewModelImpl. Each get builds a new view model from the current values
 * of six providers: localization, the user property count use case, user, dealer ratings,
 * schedulers and tracking. create stores the providers without calling them.
 */
package ch.welnezo.welnezo.more.viewmodel;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase;
import ch.welnezo.welnezo.more.tracking.MoreTracking;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModelImpl_Factory implements Factory<MoreViewModelImpl> {
  /**
   * Providers are kept unresolved, so each get asks them again; unscoped ones give every view
   * model new instances.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MoreTracking> trackingProvider;

  /**
   * Parameter order mirrors the MoreViewModelImpl constructor, and create passes the providers on
   * unchanged.
   */
  public MoreViewModelImpl_Factory(Provider<ILocalizationService> localizationServiceProvider,
      Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider,
      Provider<IUserService> userServiceProvider, Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MoreTracking> trackingProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.userPropertyCountUseCaseProvider = userPropertyCountUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MoreViewModelImpl get() {
    // Each provider has a distinct type, so the constructor's parameter types fix this order:
    // localization, user property count, user, dealer rating, schedulers, tracking.
    return new MoreViewModelImpl(localizationServiceProvider.get(), userPropertyCountUseCaseProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), schedulersProvider.get(), trackingProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it builds the factory but no
   * view model.
   */
  public static MoreViewModelImpl_Factory create(Provider<ILocalizationService> localizationServiceProvider,
      Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider,
      Provider<IUserService> userServiceProvider, Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MoreTracking> trackingProvider) {
    return new MoreViewModelImpl_Factory(localizationServiceProvider, userPropertyCountUseCaseProvider, userServiceProvider, dealerRatingServiceProvider, schedulersProvider, trackingProvider);
  }
}
