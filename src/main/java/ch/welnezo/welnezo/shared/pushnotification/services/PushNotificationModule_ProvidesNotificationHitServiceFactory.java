/*
 * Builds the notification hit service by resolving four dependencies and handing them to the
 * module's providesNotificationHitService. The constructor only stores the module and the
 * providers, and nothing is resolved until get() runs. A call then flows through provideInstance,
 * which resolves each provider, into proxyProvidesNotificationHitService, which calls the module
 * and rejects a null result. No instance is kept by this factory, so each get() asks the module
 * again.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushNotificationModule_ProvidesNotificationHitServiceFactory
    implements Factory<NotificationHitService> {
  /**
   * Module whose providesNotificationHitService does the actual construction; the same instance
   * serves every get() on this factory.
   */
  private final PushNotificationModule module;

  /**
   * The hit service reads the device token that the core registers for search jobs; this
   * builds or reuses that use case.
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores references and calls no provider, so creating the factory does not trigger
   * creation of any dependency; failures from a provider can surface only later, inside get().
   */
  public PushNotificationModule_ProvidesNotificationHitServiceFactory(PushNotificationModule module,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call re-runs provideInstance, so all four providers are asked again and the module builds
   * its result anew; any reuse depends on how the supplied providers behave.
   */
  @Override
  public NotificationHitService get() {
    return provideInstance(module, notificationUseCaseProvider, retrofitProvider,
        storeServiceProvider, localizationServiceProvider);
  }

  public static NotificationHitService provideInstance(PushNotificationModule module,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // The providers are resolved left to right in the module method's parameter order: notification
    // use case, Retrofit, store service, localization. Reordering the arguments would hand the
    // wrong objects to the module.
    return proxyProvidesNotificationHitService(module,
        notificationUseCaseProvider.get(),
        retrofitProvider.get(),
        storeServiceProvider.get(),
        localizationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, letting callers obtain the factory from the module and
   * providers in a single call without naming the class's constructor.
   */
  public static PushNotificationModule_ProvidesNotificationHitServiceFactory create(
      PushNotificationModule module,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new PushNotificationModule_ProvidesNotificationHitServiceFactory(module,
        notificationUseCaseProvider, retrofitProvider, storeServiceProvider,
        localizationServiceProvider);
  }

  /**
   * Works on already-resolved objects, for callers that hold instances rather than providers. A
   * null from the module method makes Preconditions.checkNotNull throw NullPointerException with
   * the message below, so a null never leaves this method.
   */
  public static NotificationHitService proxyProvidesNotificationHitService(
      PushNotificationModule module,
      NotificationUseCase notificationUseCase,
      Retrofit retrofit,
      IDataStoreService storeService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(
        module.providesNotificationHitService(
            notificationUseCase,
            retrofit,
            storeService,
            localizationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
