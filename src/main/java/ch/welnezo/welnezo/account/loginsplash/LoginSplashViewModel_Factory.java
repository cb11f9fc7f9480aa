/*
 * Builds LoginSplashViewModel. get takes the GTM service and then the splash login service from
 * their providers and passes them to newInstance, which calls the constructor. Every get therefore
 * returns a new view model. create wraps two providers in a factory, and newInstance can be used
 * alone when both dependencies are already at hand.
 */
package ch.welnezo.welnezo.account.loginsplash;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSplashViewModel_Factory implements Factory<LoginSplashViewModel> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<SplashLoginService> splashLoginServiceProvider;

  public LoginSplashViewModel_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<SplashLoginService> splashLoginServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.splashLoginServiceProvider = splashLoginServiceProvider;
  }

  @Override
  public LoginSplashViewModel get() {
    return newInstance(gtmServiceProvider.get(), splashLoginServiceProvider.get());
  }

  public static LoginSplashViewModel_Factory create(Provider<IGtmService> gtmServiceProvider,
      Provider<SplashLoginService> splashLoginServiceProvider) {
    return new LoginSplashViewModel_Factory(gtmServiceProvider, splashLoginServiceProvider);
  }

  public static LoginSplashViewModel newInstance(IGtmService gtmService,
      SplashLoginService splashLoginService) {
    return new LoginSplashViewModel(gtmService, splashLoginService);
  }
}
