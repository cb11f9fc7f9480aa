/*
 * Supplies the new-search view model to Dagger. get() resolves the search, last-search,
 * search-tracking and localization providers and hands them to the static
 * providesNewSearchViewModel. That method delegates to the module and turns a null result into an
 * exception. Unlike the last-search factory, it takes no master-data service. It uses
 * IDealerSearchTrackingService, the type produced by
 * DealerSearchModule_ProvidesTrackingServiceFactory.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesNewSearchViewModelFactory implements Factory<IDealerNewSearchViewModel> {
  private final DealerSearchModule module;

  private final Provider<IDealerSearchService> searchServiceProvider;

  private final Provider<IDealerLastSearchService> lastSearchServiceProvider;

  private final Provider<IDealerSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores references and calls none of the providers, so building the factory does not
   * depend on any service being available yet.
   */
  public DealerSearchModule_ProvidesNewSearchViewModelFactory(
      DealerSearchModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<IDealerLastSearchService> lastSearchServiceProvider,
      Provider<IDealerSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.lastSearchServiceProvider = lastSearchServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Providers are resolved afresh on every call, left to right in parameter order, and this
   * factory caches nothing between calls.
   */
  @Override
  public IDealerNewSearchViewModel get() {
    return providesNewSearchViewModel(module, searchServiceProvider.get(), lastSearchServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static DealerSearchModule_ProvidesNewSearchViewModelFactory create(
      DealerSearchModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<IDealerLastSearchService> lastSearchServiceProvider,
      Provider<IDealerSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerSearchModule_ProvidesNewSearchViewModelFactory(module, searchServiceProvider, lastSearchServiceProvider, trackingServiceProvider, localizationServiceProvider);
  }

  /**
   * A null from the module's providesNewSearchViewModel makes checkNotNullFromProvides throw a
   * NullPointerException instead of passing null on.
   */
  public static IDealerNewSearchViewModel providesNewSearchViewModel(
      DealerSearchModule instance,
      IDealerSearchService searchService,
      IDealerLastSearchService lastSearchService,
      IDealerSearchTrackingService trackingService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewSearchViewModel(searchService, lastSearchService, trackingService, localizationService));
  }
}
