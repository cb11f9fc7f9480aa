/*
 * Wires PriceEstimationViewModelImpl to Dagger from seven providers: the price estimation use
 * case, the estimation transformer, localization, a coroutine dispatcher, the user service,
 * tracking and notifications. It follows the same store-then-resolve pattern as the result page
 * factory but takes neither a user status use case nor an application service. Its parameter order
 * also differs, with the transformer second instead of fourth. Each get() call resolves all seven
 * providers once and passes the values to newInstance().
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase;
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTracking;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PriceEstimationViewModelImpl_Factory implements Factory<PriceEstimationViewModelImpl> {
  private final Provider<PriceEstimationUseCase> priceEstUseCaseProvider;

  /**
   * Holds a PriceEstTransformer, a different type from the PriceEstResultPageTransformer used by
   * the result page view model factory.
   */
  private final Provider<PriceEstTransformer> transformerProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<PriceEstTracking> trackingProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public PriceEstimationViewModelImpl_Factory(
      Provider<PriceEstimationUseCase> priceEstUseCaseProvider,
      Provider<PriceEstTransformer> transformerProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IUserService> userServiceProvider, Provider<PriceEstTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.priceEstUseCaseProvider = priceEstUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingProvider = trackingProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public PriceEstimationViewModelImpl get() {
    // Resolution runs left to right in this order; if any provider throws, the later ones are not
    // called and the exception reaches the caller of get().
    return newInstance(priceEstUseCaseProvider.get(), transformerProvider.get(), localizationUseCaseProvider.get(), ioDispatcherProvider.get(), userServiceProvider.get(), trackingProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * All seven parameter types are distinct, so arguments in a wrong order fail to compile instead
   * of silently wiring the wrong service.
   */
  public static PriceEstimationViewModelImpl_Factory create(
      Provider<PriceEstimationUseCase> priceEstUseCaseProvider,
      Provider<PriceEstTransformer> transformerProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IUserService> userServiceProvider, Provider<PriceEstTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new PriceEstimationViewModelImpl_Factory(priceEstUseCaseProvider, transformerProvider, localizationUseCaseProvider, ioDispatcherProvider, userServiceProvider, trackingProvider, notificationUseCaseProvider);
  }

  /**
   * Skips the providers entirely and passes already resolved values to the constructor, in the
   * same order that get() uses.
   */
  public static PriceEstimationViewModelImpl newInstance(
      PriceEstimationUseCase priceEstUseCase, PriceEstTransformer transformer,
      LocalizationUseCase localizationUseCase, CoroutineDispatcher ioDispatcher,
      IUserService userService, PriceEstTracking tracking,
      NotificationUseCase notificationUseCase) {
    return new PriceEstimationViewModelImpl(priceEstUseCase, transformer, localizationUseCase, ioDispatcher, userService, tracking, notificationUseCase);
  }
}
