package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for NotificationHitService. It keeps providers rather than instances, so
 * dependencies are fetched only when get() runs.
 */
public final class PushNotificationModule_ProvidesNotificationHitServiceFactory
    implements Factory<NotificationHitService> {
  private final PushNotificationModule module;

  /**
   * This depends on the IPushNotificationService binding, so constructing a hit service also
   * builds or reuses the push notification service.
   */
  private final Provider<IPushNotificationService> pushNotificationServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public PushNotificationModule_ProvidesNotificationHitServiceFactory(PushNotificationModule module,
      Provider<IPushNotificationService> pushNotificationServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public NotificationHitService get() {
    return provideInstance(module, pushNotificationServiceProvider, retrofitProvider,
        storeServiceProvider, localizationServiceProvider);
  }

  public static NotificationHitService provideInstance(PushNotificationModule module,
      Provider<IPushNotificationService> pushNotificationServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // The providers are resolved left to right in the module method's parameter order: push
    // service, Retrofit, store service, localization. Reordering the arguments would hand the
    // wrong objects to the module.
    return proxyProvidesNotificationHitService(module,
        pushNotificationServiceProvider.get(),
        retrofitProvider.get(),
        storeServiceProvider.get(),
        localizationServiceProvider.get());
  }

  public static PushNotificationModule_ProvidesNotificationHitServiceFactory create(
      PushNotificationModule module,
      Provider<IPushNotificationService> pushNotificationServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new PushNotificationModule_ProvidesNotificationHitServiceFactory(module,
        pushNotificationServiceProvider, retrofitProvider, storeServiceProvider,
        localizationServiceProvider);
  }

  public static NotificationHitService proxyProvidesNotificationHitService(
      PushNotificationModule module,
      IPushNotificationService pushNotificationService,
      Retrofit retrofit,
      IDataStoreService storeService,
      ILocalizationService localizationService) {
    // If the module method returns null, this throws with the message below instead of passing
    // null into the object graph.
    return Preconditions.checkNotNull(
        module.providesNotificationHitService(
            pushNotificationService,
            retrofit,
            storeService,
            localizationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
