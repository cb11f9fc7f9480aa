/*
 * Builds DealerRatingInvitationViewModelImpl objects for dependency injection from four providers:
 * a rating service, a transformer, a tracking helper and a notification use case. The factory only
 * holds the providers. Each get() pulls one value from every provider and passes them in
 * constructor order to newInstance, which just calls the constructor. create is a static shortcut
 * for the constructor. newInstance can be called directly when all four dependencies are already
 * at hand.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTracking;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformer;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerRatingInvitationViewModelImpl_Factory implements Factory<DealerRatingInvitationViewModelImpl> {
  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<DealerRatingInvitationTransformer> transformerProvider;

  private final Provider<DealerRatingInvitationTracking> trackingProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public DealerRatingInvitationViewModelImpl_Factory(
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<DealerRatingInvitationTransformer> transformerProvider,
      Provider<DealerRatingInvitationTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public DealerRatingInvitationViewModelImpl get() {
    // Nothing is cached here: every call makes a new view model and calls get() on each provider
    // once, so any reuse of dependencies comes from how the providers are scoped.
    return newInstance(dealerRatingServiceProvider.get(), transformerProvider.get(), trackingProvider.get(), notificationUseCaseProvider.get());
  }

  public static DealerRatingInvitationViewModelImpl_Factory create(
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<DealerRatingInvitationTransformer> transformerProvider,
      Provider<DealerRatingInvitationTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new DealerRatingInvitationViewModelImpl_Factory(dealerRatingServiceProvider, transformerProvider, trackingProvider, notificationUseCaseProvider);
  }

  /**
   * The argument order matches the view model constructor. The transformer and tracking parameters
   * have different types, so swapping them would not compile.
   */
  public static DealerRatingInvitationViewModelImpl newInstance(
      DealerRatingService dealerRatingService, DealerRatingInvitationTransformer transformer,
      DealerRatingInvitationTracking tracking, NotificationUseCase notificationUseCase) {
    return new DealerRatingInvitationViewModelImpl(dealerRatingService, transformer, tracking, notificationUseCase);
  }
}
