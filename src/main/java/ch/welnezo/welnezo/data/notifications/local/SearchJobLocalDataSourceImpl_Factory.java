/*
 * Supplies SearchJobLocalDataSourceImpl instances to Dagger, each built around whatever
 * IDataStoreService storeProvider returns when get() is called.
 */
package ch.welnezo.welnezo.data.notifications.local;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobLocalDataSourceImpl_Factory implements Factory<SearchJobLocalDataSourceImpl> {
  private final Provider<IDataStoreService> storeProvider;

  public SearchJobLocalDataSourceImpl_Factory(Provider<IDataStoreService> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchJobLocalDataSourceImpl get() {
    // Every get() call constructs a new data source, while the store passed in may be shared,
    // depending on how its provider is scoped.
    return newSearchJobLocalDataSourceImpl(storeProvider.get());
  }

  public static SearchJobLocalDataSourceImpl_Factory create(
      Provider<IDataStoreService> storeProvider) {
    return new SearchJobLocalDataSourceImpl_Factory(storeProvider);
  }

  public static SearchJobLocalDataSourceImpl newSearchJobLocalDataSourceImpl(IDataStoreService store) {
    return new SearchJobLocalDataSourceImpl(store);
  }
}
