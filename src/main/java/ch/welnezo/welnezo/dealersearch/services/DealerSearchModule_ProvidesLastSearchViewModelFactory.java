/*
 * Supplies the last-search view model to Dagger's object graph. An instance keeps the module and
 * five providers. get() resolves every provider in parameter order and passes the services to the
 * static providesLastSearchViewModel. That method asks the module to build the view model and
 * rejects a null result. The static method needs no factory instance, so a caller that already
 * holds the five services can use it directly.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesLastSearchViewModelFactory implements Factory<IDealerLastSearchViewModel> {
  /**
   * Module whose providesLastSearchViewModel builds the result. It is stored once rather than
   * looked up again, so every get() uses this same module instance.
   */
  private final DealerSearchModule module;

  private final Provider<IDealerSearchService> searchServiceProvider;

  private final Provider<IDealerLastSearchService> lastSearchServiceProvider;

  private final Provider<IDealerMasterDataService> masterDataServiceProvider;

  private final Provider<IDealerLastSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Stores the module and providers without calling any of them, so no service is resolved until
   * get() runs.
   */
  public DealerSearchModule_ProvidesLastSearchViewModelFactory(
      DealerSearchModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<IDealerLastSearchService> lastSearchServiceProvider,
      Provider<IDealerMasterDataService> masterDataServiceProvider,
      Provider<IDealerLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.lastSearchServiceProvider = lastSearchServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call resolves all five providers again and calls the module again. Whether callers share
   * one view model therefore depends on those providers and the module, not on this factory. Java
   * evaluates arguments left to right, so the search service is obtained first and the
   * localization service last.
   */
  @Override
  public IDealerLastSearchViewModel get() {
    return providesLastSearchViewModel(module, searchServiceProvider.get(), lastSearchServiceProvider.get(), masterDataServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static DealerSearchModule_ProvidesLastSearchViewModelFactory create(
      DealerSearchModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<IDealerLastSearchService> lastSearchServiceProvider,
      Provider<IDealerMasterDataService> masterDataServiceProvider,
      Provider<IDealerLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerSearchModule_ProvidesLastSearchViewModelFactory(module, searchServiceProvider, lastSearchServiceProvider, masterDataServiceProvider, trackingServiceProvider, localizationServiceProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
   * null, so a caller never receives a null view model from here.
   */
  public static IDealerLastSearchViewModel providesLastSearchViewModel(
      DealerSearchModule instance,
      IDealerSearchService searchService,
      IDealerLastSearchService lastSearchService,
      IDealerMasterDataService masterDataService,
      IDealerLastSearchTrackingService trackingService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesLastSearchViewModel(searchService, lastSearchService, masterDataService, trackingService, localizationService));
  }
}
