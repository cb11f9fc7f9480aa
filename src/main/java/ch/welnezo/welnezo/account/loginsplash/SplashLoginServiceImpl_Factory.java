/*
 * Builds SplashLoginServiceImpl from a preferences manager, a Firebase config and the user
 * service. get asks each provider once per call, in that order, and passes the results to
 * newInstance, which calls the constructor. Whether those dependencies are shared or fresh depends
 * only on what the providers return.
 */
package ch.welnezo.welnezo.account.loginsplash;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashLoginServiceImpl_Factory implements Factory<SplashLoginServiceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<IUserService> userServiceProvider;

  public SplashLoginServiceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider, Provider<IUserService> userServiceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SplashLoginServiceImpl get() {
    // A new service object is created on every call, even when the providers hand back shared
    // dependencies.
    return newInstance(preferencesManagerProvider.get(), firebaseConfigProvider.get(), userServiceProvider.get());
  }

  public static SplashLoginServiceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider, Provider<IUserService> userServiceProvider) {
    return new SplashLoginServiceImpl_Factory(preferencesManagerProvider, firebaseConfigProvider, userServiceProvider);
  }

  /**
   * Skips the providers, so callers must supply all three dependencies in constructor order.
   */
  public static SplashLoginServiceImpl newInstance(PreferencesManager preferencesManager,
      FirebaseConfig firebaseConfig, IUserService userService) {
    return new SplashLoginServiceImpl(preferencesManager, firebaseConfig, userService);
  }
}
