/*
 * Supplies the main dealer-search view model to Dagger. get() resolves five providers and passes
 * their services to the static providesViewModel, which calls the module's method of the same name
 * and throws if it returns null. One of the five is a NotificationUseCase, which the new-search
 * and last-search factories do not take. The tracking service it receives is of the
 * IDealerSearchTrackingService type, shared with the new-search factory.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesViewModelFactory implements Factory<IDealerSearchViewModel> {
  private final DealerSearchModule module;

  private final Provider<IDealerSearchService> searchServiceProvider;

  private final Provider<IDealerLastSearchService> lastSearchServiceProvider;

  private final Provider<IDealerSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Source of the NotificationUseCase, the last provider resolved in get().
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Stores the providers without resolving them, so nothing is requested from them until the first
   * get().
   */
  public DealerSearchModule_ProvidesViewModelFactory(
      DealerSearchModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<IDealerLastSearchService> lastSearchServiceProvider,
      Provider<IDealerSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.lastSearchServiceProvider = lastSearchServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  /**
   * Every call resolves each provider once more and calls the module again. Any sharing of the
   * returned view model is decided by the providers and the module.
   */
  @Override
  public IDealerSearchViewModel get() {
    return providesViewModel(module, searchServiceProvider.get(), lastSearchServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  public static DealerSearchModule_ProvidesViewModelFactory create(
      DealerSearchModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<IDealerLastSearchService> lastSearchServiceProvider,
      Provider<IDealerSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new DealerSearchModule_ProvidesViewModelFactory(module, searchServiceProvider, lastSearchServiceProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all five services build the view model without providers. A
   * null from the module raises a NullPointerException through checkNotNullFromProvides.
   */
  public static IDealerSearchViewModel providesViewModel(
      DealerSearchModule instance,
      IDealerSearchService searchService,
      IDealerLastSearchService lastSearchService,
      IDealerSearchTrackingService trackingService,
      ILocalizationService localizationService,
      NotificationUseCase notificationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(searchService, lastSearchService, trackingService, localizationService, notificationUseCase));
  }
}
