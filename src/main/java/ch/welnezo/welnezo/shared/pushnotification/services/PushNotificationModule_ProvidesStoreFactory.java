/*
 * Supplies the search-job store, built by the module's providesStore from the data store service.
 * get() resolves that service through provideInstance, then proxyProvidesStore calls the module
 * and throws on null; nothing is cached, so each call rebuilds.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidesStoreFactory
    implements Factory<IPushNotificationSearchJobStore> {
  private final PushNotificationModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public PushNotificationModule_ProvidesStoreFactory(PushNotificationModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IPushNotificationSearchJobStore get() {
    return provideInstance(module, storeServiceProvider);
  }

  /**
   * Static so the store can be built from a provider without a factory instance; the data store
   * service is fetched only here.
   */
  public static IPushNotificationSearchJobStore provideInstance(PushNotificationModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return proxyProvidesStore(module, storeServiceProvider.get());
  }

  public static PushNotificationModule_ProvidesStoreFactory create(PushNotificationModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new PushNotificationModule_ProvidesStoreFactory(module, storeServiceProvider);
  }

  /**
   * Accepts an already-resolved data store service; Preconditions.checkNotNull raises
   * NullPointerException with the message below if the module returns null.
   */
  public static IPushNotificationSearchJobStore proxyProvidesStore(PushNotificationModule module,
      IDataStoreService storeService) {
    return Preconditions.checkNotNull(
        module.providesStore(storeService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
