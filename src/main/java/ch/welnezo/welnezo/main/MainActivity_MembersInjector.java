/*
 * Fills the injectable fields of a MainActivity from three providers. Each injectMembers call
 * pulls one fresh get() from every provider, sets the view model through the BaseActivity
 * injector, and sets the two services through the static setters here. Those setters can also be
 * called on their own to set a single field.
 */
package ch.welnezo.welnezo.main;

import ch.welnezo.welnezo.account.loginsplash.SplashLoginService;
import ch.welnezo.welnezo.main.viewmodel.MainViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> mViewModelProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  private final Provider<SplashLoginService> splashLoginServiceProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> mViewModelProvider, Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider, Provider<SplashLoginService> splashLoginServiceProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
    this.splashLoginServiceProvider = splashLoginServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainViewModel> mViewModelProvider, Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider, Provider<SplashLoginService> splashLoginServiceProvider) {
    return new MainActivity_MembersInjector(mViewModelProvider, gdprConsentManagerServiceProvider, splashLoginServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The view model is set through BaseActivity_MembersInjector rather than a setter in this
    // class.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectGdprConsentManagerService(instance, gdprConsentManagerServiceProvider.get());
    injectSplashLoginService(instance, splashLoginServiceProvider.get());
  }

  public static void injectGdprConsentManagerService(MainActivity instance,
      GdprConsentManagerService gdprConsentManagerService) {
    // Assigns the field directly from another class, so MainActivity must not declare it private.
    instance.gdprConsentManagerService = gdprConsentManagerService;
  }

  public static void injectSplashLoginService(MainActivity instance,
      SplashLoginService splashLoginService) {
    instance.splashLoginService = splashLoginService;
  }
}
