/*
 * Supplies an IDealerSearchStore. It asks the IDataStoreService provider for a store service and
 * hands it to the module's providesDealerSearchStore through the static method, which rejects a
 * null result.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesDealerSearchStoreFactory implements Factory<IDealerSearchStore> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesDealerSearchStoreFactory(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IDealerSearchStore get() {
    // Each call goes through the provider and the module again; this factory keeps no instance
    // between calls.
    return providesDealerSearchStore(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerSearchStoreFactory create(
      AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesDealerSearchStoreFactory(module, storeServiceProvider);
  }

  public static IDealerSearchStore providesDealerSearchStore(AutoScout24Module instance,
      IDataStoreService storeService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDealerSearchStore(storeService));
  }
}
