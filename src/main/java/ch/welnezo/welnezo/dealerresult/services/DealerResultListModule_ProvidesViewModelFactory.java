/*
 * Adapts DealerResultListModule.providesViewModel to a Factory. get() resolves the result service,
 * tracking service, localization service and notification use case from their providers and passes
 * them to the module. Nothing is cached, so each get() builds a new view model, which clears the
 * result service and starts a first page fetch. The list component avoids repeats by wrapping this
 * factory in DoubleCheck.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerResultListModule_ProvidesViewModelFactory implements Factory<IDealerResultListViewModel> {
  private final DealerResultListModule module;

  /**
   * Resolved again on every get(). In the list component this provider asks the parent component
   * each time.
   */
  private final Provider<IDealerResultService> serviceProvider;

  private final Provider<IDealerResultListTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public DealerResultListModule_ProvidesViewModelFactory(
      DealerResultListModule module,
      Provider<IDealerResultService> serviceProvider,
      Provider<IDealerResultListTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public IDealerResultListViewModel get() {
    // Arguments are evaluated left to right, so the result service provider runs first and the
    // notification use case provider last.
    return providesViewModel(
        module,
        serviceProvider.get(),
        trackingServiceProvider.get(),
        localizationServiceProvider.get(),
        notificationUseCaseProvider.get());
  }

  public static DealerResultListModule_ProvidesViewModelFactory create(
      DealerResultListModule module,
      Provider<IDealerResultService> serviceProvider,
      Provider<IDealerResultListTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new DealerResultListModule_ProvidesViewModelFactory(
        module,
        serviceProvider,
        trackingServiceProvider,
        localizationServiceProvider,
        notificationUseCaseProvider);
  }

  /**
   * Any null from the module method becomes an exception here instead of reaching callers.
   */
  public static IDealerResultListViewModel providesViewModel(
      DealerResultListModule instance,
      IDealerResultService dealerResultService,
      IDealerResultListTrackingService trackingService,
      ILocalizationService localizationService,
      NotificationUseCase notificationUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesViewModel(
            dealerResultService, trackingService, localizationService, notificationUseCase));
  }
}
