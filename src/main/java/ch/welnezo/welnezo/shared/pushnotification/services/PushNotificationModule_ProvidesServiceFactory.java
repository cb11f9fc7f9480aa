/*
 * Supplies the search-job service, which the module's providesService builds from three inputs:
 * the push notification service, the search-job API service and the search-job store. These are
 * the same types produced by the other factories in this package. get() resolves the three
 * providers through provideInstance and passes them to proxyProvidesService, which calls the
 * module and rejects a null result. Nothing is cached by this factory, so each get() reaches the
 * module again.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobApiService;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobService;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidesServiceFactory
    implements Factory<IPushNotificationSearchJobService> {
  private final PushNotificationModule module;

  /**
   * Yields the push notification service passed first to providesService; it is resolved on each
   * get(), not at construction.
   */
  private final Provider<IPushNotificationService> pushNotificationServiceProvider;

  private final Provider<IPushNotificationSearchJobApiService> apiServiceProvider;

  private final Provider<IPushNotificationSearchJobStore> storeProvider;

  /**
   * Keeps references only; none of the three providers is called here, so building this factory
   * creates no dependency.
   */
  public PushNotificationModule_ProvidesServiceFactory(PushNotificationModule module,
      Provider<IPushNotificationService> pushNotificationServiceProvider,
      Provider<IPushNotificationSearchJobApiService> apiServiceProvider,
      Provider<IPushNotificationSearchJobStore> storeProvider) {
    this.module = module;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Every call asks all three providers again and rebuilds through the module, so callers wanting
   * one shared instance cannot rely on this factory alone.
   */
  @Override
  public IPushNotificationSearchJobService get() {
    return provideInstance(module, pushNotificationServiceProvider, apiServiceProvider, storeProvider);
  }

  /**
   * Resolves in argument order, notification service, API service, store, matching
   * providesService's parameters; if an earlier provider throws, the later ones are never asked.
   */
  public static IPushNotificationSearchJobService provideInstance(PushNotificationModule module,
      Provider<IPushNotificationService> pushNotificationServiceProvider,
      Provider<IPushNotificationSearchJobApiService> apiServiceProvider,
      Provider<IPushNotificationSearchJobStore> storeProvider) {
    return proxyProvidesService(module,
        pushNotificationServiceProvider.get(), apiServiceProvider.get(), storeProvider.get());
  }

  /**
   * Static counterpart of the constructor for callers that have the module and the three
   * providers.
   */
  public static PushNotificationModule_ProvidesServiceFactory create(PushNotificationModule module,
      Provider<IPushNotificationService> pushNotificationServiceProvider,
      Provider<IPushNotificationSearchJobApiService> apiServiceProvider,
      Provider<IPushNotificationSearchJobStore> storeProvider) {
    return new PushNotificationModule_ProvidesServiceFactory(module, pushNotificationServiceProvider,
        apiServiceProvider, storeProvider);
  }

  /**
   * Takes already-resolved dependencies; a null from the module makes Preconditions.checkNotNull
   * throw NullPointerException with the message below.
   */
  public static IPushNotificationSearchJobService proxyProvidesService(PushNotificationModule module,
      IPushNotificationService pushNotificationService,
      IPushNotificationSearchJobApiService apiService,
      IPushNotificationSearchJobStore store) {
    return Preconditions.checkNotNull(
        module.providesService(pushNotificationService, apiService, store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
