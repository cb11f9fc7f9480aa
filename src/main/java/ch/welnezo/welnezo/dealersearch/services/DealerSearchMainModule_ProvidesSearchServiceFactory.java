/*
 * Supplies IDealerSearchService by combining a dealer master-data service, a master-data use case,
 * the search API service and a search store through DealerSearchMainModule.providesSearchService.
 * It keeps four providers and resolves them only when get() is called, caching nothing itself.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchMainModule_ProvidesSearchServiceFactory implements Factory<IDealerSearchService> {
  private final DealerSearchMainModule module;

  private final Provider<IDealerMasterDataService> dealerMasterDataServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<IDealerSearchApiService> apiServiceProvider;

  private final Provider<IDealerSearchStore> storeProvider;

  public DealerSearchMainModule_ProvidesSearchServiceFactory(DealerSearchMainModule module,
      Provider<IDealerMasterDataService> dealerMasterDataServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IDealerSearchApiService> apiServiceProvider,
      Provider<IDealerSearchStore> storeProvider) {
    this.module = module;
    this.dealerMasterDataServiceProvider = dealerMasterDataServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IDealerSearchService get() {
    // Each call resolves all four providers anew, in declaration order. The result is shared only
    // if this factory is wrapped in a caching provider.
    return providesSearchService(module, dealerMasterDataServiceProvider.get(), masterDataUsecaseProvider.get(), apiServiceProvider.get(), storeProvider.get());
  }

  public static DealerSearchMainModule_ProvidesSearchServiceFactory create(
      DealerSearchMainModule module,
      Provider<IDealerMasterDataService> dealerMasterDataServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IDealerSearchApiService> apiServiceProvider,
      Provider<IDealerSearchStore> storeProvider) {
    // The static create exists so callers can build the factory from provider references before
    // any of those providers has produced a value.
    return new DealerSearchMainModule_ProvidesSearchServiceFactory(module, dealerMasterDataServiceProvider, masterDataUsecaseProvider, apiServiceProvider, storeProvider);
  }

  public static IDealerSearchService providesSearchService(DealerSearchMainModule instance,
      IDealerMasterDataService dealerMasterDataService, MasterDataUsecase masterDataUsecase,
      IDealerSearchApiService searchApiService, IDealerSearchStore dealerSearchStore) {
    // The module method's return value must not be null; if it is, checkNotNullFromProvides throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchService(dealerMasterDataService, masterDataUsecase, searchApiService, dealerSearchStore));
  }
}
