/*
 * Supplies an IDealerLastSearchStore by passing the IDataStoreService from its provider to the
 * module's providesDealerLastSearchStore. The static method can also be called directly with a
 * store service that is already resolved, which skips the provider. Either route throws if the
 * module returns null.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesDealerLastSearchStoreFactory implements Factory<IDealerLastSearchStore> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesDealerLastSearchStoreFactory(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IDealerLastSearchStore get() {
    // storeServiceProvider.get() runs on every call, so this factory adds no caching of its own.
    return providesDealerLastSearchStore(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerLastSearchStoreFactory create(
      AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesDealerLastSearchStoreFactory(module, storeServiceProvider);
  }

  public static IDealerLastSearchStore providesDealerLastSearchStore(AutoScout24Module instance,
      IDataStoreService storeService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDealerLastSearchStore(storeService));
  }
}
