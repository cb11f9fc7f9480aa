/*
 * Builds the login component: a Builder takes a LoginModule and a parent AutoScout24Component, and
 * build() creates LoginComponentImpl, which sets up all its providers once in initialize. Services
 * owned by the parent are reached through small forwarding providers, while the biometric
 * repository, tracking service and view model come from the module's factories wrapped in
 * DoubleCheck, so each component instance creates them at most once. inject() then hands the
 * cached view model to a LoginFragment or LoginActivity. No service is created until the first
 * inject call asks for the view model.
 */
package ch.welnezo.welnezo.account.login;

import android.app.Application;

import ch.welnezo.welnezo.account.login.controllers.LoginActivity;
import ch.welnezo.welnezo.account.login.controllers.LoginFragment;
import ch.welnezo.welnezo.account.login.controllers.LoginFragment_MembersInjector;
import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase_Factory;
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state and cannot be instantiated; builder() is the only way to get a component.
 */
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so separate builds produce components with separate
   * caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance per build() call; every provider field is assigned once in initialize and
   * afterwards only read by the inject methods.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    /**
     * Caching provider for the view model; because it is a DoubleCheck, every inject call on this
     * component receives the same instance.
     */
    private Provider<ILoginViewModel> providesViewModelProvider;

    private Provider<Application> applicationProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Cached per component, so every get() on it returns the same BiometricRepository.
     */
    private Provider<BiometricRepository> provideBiometricAuthorizationProvider;

    /**
     * Not wrapped in DoubleCheck, so this component caches no use case itself; it is only passed
     * to the view model factory, whose cached result means it is read once per component.
     */
    private Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<DmpService> dmpServiceProvider;

    private Provider<BeagleTrackingService> beagleTrackingServiceProvider;

    private Provider<ILoginTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * Both arguments were already checked by the Builder: the module is non-null and the parent
     * component has been set.
     */
    private LoginComponentImpl(LoginModule loginModuleParam,
        AutoScout24Component autoScout24ComponentParam) {

      initialize(loginModuleParam, autoScout24ComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // Order matters: each provider must be assigned before it is handed to a factory further
      // down, because the shown factories keep the exact reference they receive, and a field still
      // null at that point would only show up as a NullPointerException on the first get().
      this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(autoScout24ComponentParam);
      this.provideBiometricAuthorizationProvider = DoubleCheck.provider(LoginModule_ProvideBiometricAuthorizationProviderFactory.create(loginModuleParam));
      this.biometricLoginUseCaseProvider = BiometricLoginUseCase_Factory.create(userRepositoryProvider, provideBiometricAuthorizationProvider);
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.dmpServiceProvider = new DmpServiceProvider(autoScout24ComponentParam);
      this.beagleTrackingServiceProvider = new BeagleTrackingServiceProvider(autoScout24ComponentParam);
      // Example of the lazy chain: the first get() on this provider calls
      // applicationProvider.get(), which calls the parent's application(); later calls return the
      // cached tracking service without reaching the parent again.
      this.providesTrackingServiceProvider = DoubleCheck.provider(LoginModule_ProvidesTrackingServiceFactory.create(loginModuleParam, applicationProvider, googleTagManagerServiceProvider, dmpServiceProvider, beagleTrackingServiceProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // Assigned last because it depends on providers set above, including the cached tracking
      // service and the uncached use case provider.
      this.providesViewModelProvider = DoubleCheck.provider(LoginModule_ProvidesViewModelFactory.create(loginModuleParam, applicationServiceProvider, userServiceProvider, biometricLoginUseCaseProvider, providesTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Returns the same instance it was given; the fragment receives the view model through its
     * viewModel member.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The activity's view model is set through the BaseActivity injector, so it lands in the
      // member declared by the base class, and it is the same object a LoginFragment injected by
      // this component receives.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * This and each following nested provider keep only the parent component and forward every
     * get() to it, so any caching of the returned service is up to the parent.
     */
    private static final class UserServiceProvider implements Provider<IUserService> {
      private final AutoScout24Component autoScout24Component;

      UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IUserService get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
        // missing service fails at lookup rather than later inside a consumer.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final AutoScout24Component autoScout24Component;

      UserRepositoryProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userRepository());
      }
    }

    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24Component;

      NotificationUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
      }
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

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

    private static final class DmpServiceProvider implements Provider<DmpService> {
      private final AutoScout24Component autoScout24Component;

      DmpServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public DmpService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dmpService());
      }
    }

    private static final class BeagleTrackingServiceProvider implements Provider<BeagleTrackingService> {
      private final AutoScout24Component autoScout24Component;

      BeagleTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public BeagleTrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
      }
    }

    private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
      private final AutoScout24Component autoScout24Component;

      ApplicationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IApplicationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24Component;

      ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
      }
    }
  }

  /**
   * Collects the two inputs for a component; the setters may be called in any order or repeated,
   * and the last value wins.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Optional: if never called, build() supplies a new LoginModule; passing null throws a
     * NullPointerException immediately.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Required: build() fails without it, and passing null throws here.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public LoginComponent build() {
      // A default works because LoginModule has a no-argument constructor and holds no fields.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // Throws an IllegalStateException naming AutoScout24Component when the parent was never set.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Calling build() again creates another component with new caches, but it reuses the same
      // module and parent objects.
      return new LoginComponentImpl(loginModule, autoScout24Component);
    }
  }
}
