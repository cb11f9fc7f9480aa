/*
 * Supplies an IDealerPageStore. get() takes an IDataStoreService from its provider and gives it to
 * the module's providesDealerPageStore through the static method, which rejects a null result.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesDealerPageStoreFactory implements Factory<IDealerPageStore> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesDealerPageStoreFactory(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IDealerPageStore get() {
    return providesDealerPageStore(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerPageStoreFactory create(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    // create does not check its arguments. A null module fails only later, with a
    // NullPointerException when get() dereferences it in the static method.
    return new AutoScout24Module_ProvidesDealerPageStoreFactory(module, storeServiceProvider);
  }

  public static IDealerPageStore providesDealerPageStore(AutoScout24Module instance,
      IDataStoreService storeService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDealerPageStore(storeService));
  }
}
