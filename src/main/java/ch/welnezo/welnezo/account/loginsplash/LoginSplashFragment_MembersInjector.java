/*
 * Sets a LoginSplashFragment's viewModelFactory field. injectMembers asks the provider for a
 * factory on each call and passes it to the static setter, which can also be called directly. The
 * field is assigned from another class, so it cannot be private.
 */
package ch.welnezo.welnezo.account.loginsplash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSplashFragment_MembersInjector implements MembersInjector<LoginSplashFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginSplashFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginSplashFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginSplashFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginSplashFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginSplashFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
