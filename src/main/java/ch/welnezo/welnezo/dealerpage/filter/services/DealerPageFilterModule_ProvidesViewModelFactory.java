/*
 * Supplies the dealer page filter view model by collecting four dependencies from providers and
 * passing them, with the module, to DealerPageFilterModule.providesViewModel. They are fetched in
 * this order: filter service, tracking service, localization service, notification use case. The
 * module adds its stored original filter string before it builds the view model, and the static
 * helper rejects a null result.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterModule_ProvidesViewModelFactory implements Factory<IDealerPageFilterViewModel> {
  /**
   * The module holds the original filter string, so the view model's starting filter depends on
   * which module instance is passed to create.
   */
  private final DealerPageFilterModule module;

  private final Provider<IDealerPageFilterService> filterServiceProvider;

  /**
   * Provides the tracking service argument; the view model gets whatever instance this provider
   * yields.
   */
  private final Provider<IDealerPageFilterTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public DealerPageFilterModule_ProvidesViewModelFactory(DealerPageFilterModule module,
      Provider<IDealerPageFilterService> filterServiceProvider,
      Provider<IDealerPageFilterTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.filterServiceProvider = filterServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public IDealerPageFilterViewModel get() {
    // Every call fetches all four dependencies anew and builds a new view model; this object
    // stores no result.
    return providesViewModel(module, filterServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  public static DealerPageFilterModule_ProvidesViewModelFactory create(
      DealerPageFilterModule module, Provider<IDealerPageFilterService> filterServiceProvider,
      Provider<IDealerPageFilterTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new DealerPageFilterModule_ProvidesViewModelFactory(module, filterServiceProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  /**
   * Usable without provider wrappers when the caller already has the dependencies. Its parameter
   * order (filter, tracking, localization, notification) matches the module method it forwards to.
   */
  public static IDealerPageFilterViewModel providesViewModel(DealerPageFilterModule instance,
      IDealerPageFilterService filterService, IDealerPageFilterTrackingService trackingService,
      ILocalizationService locServ, NotificationUseCase nuc) {
    // A null view model from the module causes checkNotNullFromProvides to throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(filterService, trackingService, locServ, nuc));
  }
}
