/*
 * Supplies the suggest-location store by fetching a data store service from its provider and
 * passing it to SuggestLocationModule.providesSuggestLocationStore. Each get() resolves the
 * provider again and keeps no instance of its own, and a null from the module makes
 * checkNotNullFromProvides throw rather than hand out null.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestLocationModule_ProvidesSuggestLocationStoreFactory implements Factory<ISuggestLocationStore> {
  private final SuggestLocationModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public SuggestLocationModule_ProvidesSuggestLocationStoreFactory(SuggestLocationModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public ISuggestLocationStore get() {
    return providesSuggestLocationStore(module, dataStoreServiceProvider.get());
  }

  public static SuggestLocationModule_ProvidesSuggestLocationStoreFactory create(
      SuggestLocationModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new SuggestLocationModule_ProvidesSuggestLocationStoreFactory(module, dataStoreServiceProvider);
  }

  /**
   * Usable directly with an existing data store service; it performs the same null check as get().
   */
  public static ISuggestLocationStore providesSuggestLocationStore(SuggestLocationModule instance,
      IDataStoreService dataStoreService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSuggestLocationStore(dataStoreService));
  }
}
