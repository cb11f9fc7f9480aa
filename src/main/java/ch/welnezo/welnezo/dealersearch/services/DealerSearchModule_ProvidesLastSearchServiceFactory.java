/*
 * Supplies IDealerLastSearchService by fetching a last-search store and passing it to
 * DealerSearchModule.providesLastSearchService. The component wraps this factory in DoubleCheck,
 * so the store is read only on the first request.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesLastSearchServiceFactory implements Factory<IDealerLastSearchService> {
  private final DealerSearchModule module;

  private final Provider<IDealerLastSearchStore> storeProvider;

  public DealerSearchModule_ProvidesLastSearchServiceFactory(DealerSearchModule module,
      Provider<IDealerLastSearchStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IDealerLastSearchService get() {
    // The store is fetched each time get() runs. Any caching comes from the wrapper, not from this
    // factory.
    return providesLastSearchService(module, storeProvider.get());
  }

  public static DealerSearchModule_ProvidesLastSearchServiceFactory create(DealerSearchModule module,
      Provider<IDealerLastSearchStore> storeProvider) {
    return new DealerSearchModule_ProvidesLastSearchServiceFactory(module, storeProvider);
  }

  /**
   * The module applies its own capacity, so callers supply only the store. A null from the module
   * is rejected with a NullPointerException.
   */
  public static IDealerLastSearchService providesLastSearchService(DealerSearchModule instance,
      IDealerLastSearchStore lastSearchStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesLastSearchService(lastSearchStore));
  }
}
