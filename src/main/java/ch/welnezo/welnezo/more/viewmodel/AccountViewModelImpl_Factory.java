/*
 * Dagger factory for AccountViewModelImpl. Each get builds a new view model, reading all five
 * providers at that moment and passing their values in constructor order. create only stores the
 * providers without calling them.
 */
package ch.welnezo.welnezo.more.viewmodel;

import ch.welnezo.welnezo.more.tracking.MoreTracking;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelImpl_Factory implements Factory<AccountViewModelImpl> {
  /**
   * Fields hold providers, not values, so dependencies resolve at get time; an unscoped provider
   * gives each view model fresh instances.
   */
  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MoreTracking> trackingProvider;

  /**
   * Takes the providers in the same order as the view model's constructor parameters.
   */
  public AccountViewModelImpl_Factory(Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<IUserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MoreTracking> trackingProvider) {
    this.applicationServiceProvider = applicationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AccountViewModelImpl get() {
    // Argument order matches the AccountViewModelImpl constructor: application, localization,
    // user, schedulers, tracking.
    return new AccountViewModelImpl(applicationServiceProvider.get(), localizationServiceProvider.get(), userServiceProvider.get(), schedulersProvider.get(), trackingProvider.get());
  }

  /**
   * Unlike MainTrackingImpl_Factory, this factory offers no newInstance method.
   */
  public static AccountViewModelImpl_Factory create(Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<IUserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MoreTracking> trackingProvider) {
    return new AccountViewModelImpl_Factory(applicationServiceProvider, localizationServiceProvider, userServiceProvider, schedulersProvider, trackingProvider);
  }
}
