/*
 * Dagger factory for the app-stats binding: each get() pulls an IDataStoreService from its
 * provider and passes it to the module's appStatsRepository method. The factory caches nothing, so
 * every get() builds a new repository unless a caching provider wraps it.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_AppStatsRepositoryFactory implements Factory<AppStatsRepository> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_AppStatsRepositoryFactory(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public AppStatsRepository get() {
    // The provider is resolved first, so any failure in building the data store surfaces before
    // the module method runs.
    return appStatsRepository(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_AppStatsRepositoryFactory create(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_AppStatsRepositoryFactory(module, storeServiceProvider);
  }

  public static AppStatsRepository appStatsRepository(AutoScout24Module instance,
      IDataStoreService storeService) {
    // If the module method returns null, this throws a NullPointerException, because the binding
    // is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.appStatsRepository(storeService));
  }
}
