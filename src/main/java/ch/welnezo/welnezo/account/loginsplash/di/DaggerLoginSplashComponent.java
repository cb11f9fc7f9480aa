/*
 * Assembles the login splash object graph on top of an AutoScout24Component. The Builder takes
 * that parent, and build() checks it was set before creating LoginSplashComponentImpl. Its
 * initialize method wires providers that forward to the parent, then builds the
 * SplashLoginServiceImpl and LoginSplashViewModel factories on top of them. inject gives a
 * LoginSplashFragment a ViewModelFactory backed by a one-entry map from LoginSplashViewModel.class
 * to that view model's provider. No provider here is wrapped in DoubleCheck, so this component
 * itself keeps no single shared instance of anything.
 */
package ch.welnezo.welnezo.account.loginsplash.di;

import androidx.lifecycle.ViewModel;

import ch.welnezo.welnezo.account.loginsplash.LoginSplashFragment;
import ch.welnezo.welnezo.account.loginsplash.LoginSplashFragment_MembersInjector;
import ch.welnezo.welnezo.account.loginsplash.LoginSplashViewModel;
import ch.welnezo.welnezo.account.loginsplash.LoginSplashViewModel_Factory;
import ch.welnezo.welnezo.account.loginsplash.SplashLoginServiceImpl;
import ch.welnezo.welnezo.account.loginsplash.SplashLoginServiceImpl_Factory;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.viewmodel.ViewModelFactory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerLoginSplashComponent {
  /**
   * Never instantiated; builder() is the only entry point.
   */
  private DaggerLoginSplashComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so no state carries over between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph; every provider field is assigned once by initialize during
   * construction and only read afterwards.
   */
  private static final class LoginSplashComponentImpl implements LoginSplashComponent {
    private final LoginSplashComponentImpl loginSplashComponentImpl = this;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<PreferencesManager> preferenceManagerProvider;

    private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<SplashLoginServiceImpl> splashLoginServiceImplProvider;

    private Provider<LoginSplashViewModel> loginSplashViewModelProvider;

    /**
     * Reached only from Builder.build, which has already rejected a missing parent component.
     */
    private LoginSplashComponentImpl(AutoScout24Component autoScout24ComponentParam) {

      initialize(autoScout24ComponentParam);

    }

    /**
     * The map has exactly one entry, so the ViewModelFactory built from it knows only
     * LoginSplashViewModel. The raw Provider cast widens Provider<LoginSplashViewModel> to
     * Provider<ViewModel>, which the generic types would otherwise reject.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginSplashViewModel.class, ((Provider) loginSplashViewModelProvider));

    }

    /**
     * Builds a new factory and map on each call, so each injected fragment gets its own factory,
     * while all of them share the same underlying providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.preferenceManagerProvider = new PreferenceManagerProvider(autoScout24ComponentParam);
      this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.splashLoginServiceImplProvider = SplashLoginServiceImpl_Factory.create(preferenceManagerProvider, exposeFirebaseConfigProvider, userServiceProvider);
      this.loginSplashViewModelProvider = LoginSplashViewModel_Factory.create(googleTagManagerServiceProvider, ((Provider) splashLoginServiceImplProvider));
    }

    @Override
    public void inject(LoginSplashFragment fragment) {
      injectLoginSplashFragment(fragment);
    }

    /**
     * Sets only the view model factory; inject ignores the returned instance.
     */
    private LoginSplashFragment injectLoginSplashFragment(LoginSplashFragment instance) {
      LoginSplashFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Adapts the parent's googleTagManagerService() to a Provider. get asks the parent on every
     * call and throws NullPointerException if the parent returns null. The three providers below
     * follow the same pattern, each for its own parent accessor.
     */
    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24Component;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    private static final class PreferenceManagerProvider implements Provider<PreferencesManager> {
      private final AutoScout24Component autoScout24Component;

      PreferenceManagerProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
      }
    }

    private static final class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
      private final AutoScout24Component autoScout24Component;

      ExposeFirebaseConfigProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public FirebaseConfig get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
      }
    }

    private static final class UserServiceProvider implements Provider<IUserService> {
      private final AutoScout24Component autoScout24Component;

      UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IUserService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
      }
    }
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; calling this again replaces the earlier
     * value.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public LoginSplashComponent build() {
      // The parent is mandatory: if autoScout24Component was never set, this throws
      // IllegalStateException before any provider is built.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new LoginSplashComponentImpl(autoScout24Component);
    }
  }
}
