/*
 * Dagger factory for AppStatsRepository. get() resolves an IDataStoreService from its provider and
 * passes it to newInstance, so each call to get() constructs a new repository. create wraps a
 * provider in a factory, and newInstance builds a repository directly from a store that is already
 * resolved.
 */
package ch.welnezo.welnezo.data.stats;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStatsRepository_Factory implements Factory<AppStatsRepository> {
  private final Provider<IDataStoreService> storeServiceProvider;

  public AppStatsRepository_Factory(Provider<IDataStoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public AppStatsRepository get() {
    return newInstance(storeServiceProvider.get());
  }

  public static AppStatsRepository_Factory create(Provider<IDataStoreService> storeServiceProvider) {
    return new AppStatsRepository_Factory(storeServiceProvider);
  }

  public static AppStatsRepository newInstance(IDataStoreService storeService) {
    return new AppStatsRepository(storeService);
  }
}
