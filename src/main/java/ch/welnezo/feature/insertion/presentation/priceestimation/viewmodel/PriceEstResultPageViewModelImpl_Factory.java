/*
 * Wires PriceEstResultPageViewModelImpl to Dagger from nine providers: the price estimation use
 * case, localization, a coroutine dispatcher, the result page transformer, the user and user
 * status services, the application service, tracking and notifications. The constructor only
 * stores the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and hands all nine to newInstance() in a fixed order. Whether two get() calls share a
 * dependency depends on how each provider is bound, not on this class.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTracking;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPageTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PriceEstResultPageViewModelImpl_Factory implements Factory<PriceEstResultPageViewModelImpl> {
  /**
   * Each provider field is final and read only inside get(), so the set of providers stays fixed
   * for the factory's lifetime.
   */
  private final Provider<PriceEstimationUseCase> priceEstUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationProvider;

  /**
   * Typed only as CoroutineDispatcher, so any dispatcher bound for this provider is accepted; the
   * factory itself does not choose where the view model's work runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PriceEstResultPageTransformer> transformerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<PriceEstTracking> trackingProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public PriceEstResultPageViewModelImpl_Factory(
      Provider<PriceEstimationUseCase> priceEstUseCaseProvider,
      Provider<LocalizationUseCase> localizationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PriceEstResultPageTransformer> transformerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<PriceEstTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.priceEstUseCaseProvider = priceEstUseCaseProvider;
    this.localizationProvider = localizationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.transformerProvider = transformerProvider;
    this.userServiceProvider = userServiceProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.trackingProvider = trackingProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public PriceEstResultPageViewModelImpl get() {
    // Arguments are evaluated left to right, so the use case provider is asked first and the
    // notification provider last. An exception from any provider stops the remaining ones from
    // being resolved, and no view model is built.
    return newInstance(priceEstUseCaseProvider.get(), localizationProvider.get(), ioDispatcherProvider.get(), transformerProvider.get(), userServiceProvider.get(), userStatusUseCaseProvider.get(), applicationServiceProvider.get(), trackingProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * All nine parameter types differ, so passing the providers in a wrong order fails to compile
   * rather than wiring one service into another's slot.
   */
  public static PriceEstResultPageViewModelImpl_Factory create(
      Provider<PriceEstimationUseCase> priceEstUseCaseProvider,
      Provider<LocalizationUseCase> localizationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PriceEstResultPageTransformer> transformerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<PriceEstTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new PriceEstResultPageViewModelImpl_Factory(priceEstUseCaseProvider, localizationProvider, ioDispatcherProvider, transformerProvider, userServiceProvider, userStatusUseCaseProvider, applicationServiceProvider, trackingProvider, notificationUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved. The
   * parameter order mirrors get(), and each value goes straight to the constructor.
   */
  public static PriceEstResultPageViewModelImpl newInstance(
      PriceEstimationUseCase priceEstUseCase, LocalizationUseCase localizationUseCase,
      CoroutineDispatcher ioDispatcher, PriceEstResultPageTransformer transformer,
      IUserService userService, UserStatusUseCase userStatusUseCase,
      IApplicationService applicationService, PriceEstTracking tracking,
      NotificationUseCase notificationUseCase) {
    return new PriceEstResultPageViewModelImpl(priceEstUseCase, localizationUseCase, ioDispatcher, transformer, userService, userStatusUseCase, applicationService, tracking, notificationUseCase);
  }
}
