/*
 * Wraps LoginModule.providesViewModel as a Factory over six dependency providers. get() resolves
 * all six at call time, in the module method's parameter order, and passes them with the module to
 * the static helper, which calls the module and rejects a null result. The component wraps this
 * factory in DoubleCheck, so building the view model, and with it resolving every dependency,
 * happens once per component.
 */
package ch.welnezo.welnezo.account.login;

import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesViewModelFactory implements Factory<ILoginViewModel> {
  private final LoginModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<BiometricLoginUseCase> biometricLoginUsecaseProvider;

  private final Provider<ILoginTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Only stores references; no provider is called until get(), so a dependency that cannot be
   * supplied fails only on first use.
   */
  public LoginModule_ProvidesViewModelFactory(LoginModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUsecaseProvider,
      Provider<ILoginTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.biometricLoginUsecaseProvider = biometricLoginUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public ILoginViewModel get() {
    // Example: on the component's first request, trackingServiceProvider.get() builds and caches
    // the tracking service, biometricLoginUsecaseProvider.get() resolves a use case whose factory
    // holds the user repository provider and the cached biometric repository, and the other four
    // go straight to the parent; the module then constructs one LoginViewModel from them.
    return providesViewModel(module, applicationServiceProvider.get(), userServiceProvider.get(), biometricLoginUsecaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  public static LoginModule_ProvidesViewModelFactory create(LoginModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUsecaseProvider,
      Provider<ILoginTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new LoginModule_ProvidesViewModelFactory(module, applicationServiceProvider, userServiceProvider, biometricLoginUsecaseProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  public static ILoginViewModel providesViewModel(LoginModule instance,
      IApplicationService applicationService, IUserService userService,
      BiometricLoginUseCase biometricLoginUsecase, ILoginTrackingService trackingService,
      ILocalizationService localizationService, NotificationUseCase notificationUseCase) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(applicationService, userService, biometricLoginUsecase, trackingService, localizationService, notificationUseCase));
  }
}
