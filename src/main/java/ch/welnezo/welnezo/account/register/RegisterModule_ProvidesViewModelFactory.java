/*
 * Turns RegisterModule.providesViewModel into a Dagger Factory. get fetches one value from each of
 * its five providers and hands them to the module method, so every get builds a new view model.
 * DaggerRegisterComponent wraps this factory in DoubleCheck, so one component keeps the first view
 * model. The trackingServiceProvider it receives there is itself scoped by DoubleCheck.
 */
package ch.welnezo.welnezo.account.register;

import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidesViewModelFactory implements Factory<IRegisterViewModel> {
  private final RegisterModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * In DaggerRegisterComponent this is the scoped tracking provider, so repeated gets here return
   * the same tracking service even though each get builds a new view model.
   */
  private final Provider<IRegisterTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public RegisterModule_ProvidesViewModelFactory(RegisterModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IRegisterTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  /**
   * Values are fetched in parameter order. Fetching the tracking service may build it on first
   * use, and an exception from any provider stops construction.
   */
  @Override
  public IRegisterViewModel get() {
    return providesViewModel(module, applicationServiceProvider.get(), userServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Same as the constructor; DaggerRegisterComponent.initialize uses it.
   */
  public static RegisterModule_ProvidesViewModelFactory create(RegisterModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IRegisterTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new RegisterModule_ProvidesViewModelFactory(module, applicationServiceProvider, userServiceProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  /**
   * Static entry that bypasses the providers; a null return from the module becomes a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static IRegisterViewModel providesViewModel(RegisterModule instance,
      IApplicationService applicationService, IUserService userService,
      IRegisterTrackingService trackingService, ILocalizationService localizationService,
      NotificationUseCase notificationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(applicationService, userService, trackingService, localizationService, notificationUseCase));
  }
}
