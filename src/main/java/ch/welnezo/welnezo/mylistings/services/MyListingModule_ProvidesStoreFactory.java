/*
 * Dagger factory that produces the listing store through MyListingModule. get resolves the data
 * store service from its provider on each call and passes it to providesStore, whose result must
 * not be null. create builds the factory, and the static providesStore calls the module without
 * one.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingModule_ProvidesStoreFactory implements Factory<IMyListingStore> {
  private final MyListingModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public MyListingModule_ProvidesStoreFactory(
      MyListingModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IMyListingStore get() {
    // Each get yields a new store, since the module constructs one per call.
    return providesStore(module, dataStoreServiceProvider.get());
  }

  public static MyListingModule_ProvidesStoreFactory create(
      MyListingModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    return new MyListingModule_ProvidesStoreFactory(module, dataStoreServiceProvider);
  }

  public static IMyListingStore providesStore(
      MyListingModule instance,
      IDataStoreService dataStoreService) {
    return Preconditions.checkNotNullFromProvides(instance.providesStore(dataStoreService));
  }
}
