/*
 * Dagger factory for DealerPageViewModelImpl. It keeps five providers: the dealer page use case,
 * transformer, dealer page tracking service, notification use case and localization service. On
 * each get() it pulls one value from each provider and passes them to the view model's
 * constructor. create() and the constructor only store providers, while newInstance builds a view
 * model from objects already in hand.
 */
package ch.welnezo.welnezo.presentation.dealerpages;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageViewModelImpl_Factory implements Factory<DealerPageViewModelImpl> {
  private final Provider<DealerPageUsecase> dealerPageUsecaseProvider;

  private final Provider<DealerPageTransformer> transformerProvider;

  private final Provider<IDealerPageTrackingService> mTrackingServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Providers are only stored here, so building the factory resolves no dependency.
   */
  public DealerPageViewModelImpl_Factory(Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageTransformer> transformerProvider,
      Provider<IDealerPageTrackingService> mTrackingServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.dealerPageUsecaseProvider = dealerPageUsecaseProvider;
    this.transformerProvider = transformerProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageViewModelImpl get() {
    // Providers are called in the order of the constructor parameters; each call to get() asks
    // every provider again, so a new view model is built each time.
    return newInstance(dealerPageUsecaseProvider.get(), transformerProvider.get(), mTrackingServiceProvider.get(), 
        notificationUseCaseProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageViewModelImpl_Factory create(
      Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageTransformer> transformerProvider,
      Provider<IDealerPageTrackingService> mTrackingServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageViewModelImpl_Factory(dealerPageUsecaseProvider, transformerProvider, mTrackingServiceProvider, notificationUseCaseProvider, localizationServiceProvider);
  }

  /**
   * Arguments pass straight through to the constructor in the same order, with no null checks.
   */
  public static DealerPageViewModelImpl newInstance(DealerPageUsecase dealerPageUsecase,
      DealerPageTransformer transformer, IDealerPageTrackingService mTrackingService,
      NotificationUseCase notificationUseCase, ILocalizationService localizationService) {
    return new DealerPageViewModelImpl(dealerPageUsecase, transformer, mTrackingService, notificationUseCase, localizationService);
  }
}
