/*
 * Supplies the push notification service, built by the module's providesNotificationService from
 * the Android Application, Retrofit, the data store service and the localization service. The
 * factory holds the module and one provider per dependency. get() resolves all four through
 * provideInstance and passes them to proxyProvidesNotificationService, which calls the module and
 * rejects null. Results are not cached here, so each get() produces a fresh module call.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushNotificationModule_ProvidesNotificationServiceFactory
    implements Factory<IPushNotificationService> {
  private final PushNotificationModule module;

  /**
   * Source of the Android Application handed first to the module method; like the other providers
   * it is asked again on every get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Stores the module and providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public PushNotificationModule_ProvidesNotificationServiceFactory(PushNotificationModule module,
      Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IPushNotificationService get() {
    return provideInstance(module, applicationProvider, retrofitProvider, storeServiceProvider,
        localizationServiceProvider);
  }

  /**
   * Arguments are evaluated left to right, so the Application provider is asked first and
   * localization last; if one provider throws, the ones after it are never called and the module
   * method is not reached.
   */
  public static IPushNotificationService provideInstance(PushNotificationModule module,
      Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return proxyProvidesNotificationService(module,
        applicationProvider.get(),
        retrofitProvider.get(),
        storeServiceProvider.get(),
        localizationServiceProvider.get());
  }

  public static PushNotificationModule_ProvidesNotificationServiceFactory create(
      PushNotificationModule module,
      Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new PushNotificationModule_ProvidesNotificationServiceFactory(module, applicationProvider,
        retrofitProvider, storeServiceProvider, localizationServiceProvider);
  }

  /**
   * Entry point for callers that already hold the four objects; Preconditions.checkNotNull
   * converts a null from the module into a NullPointerException carrying the message below.
   */
  public static IPushNotificationService proxyProvidesNotificationService(
      PushNotificationModule module,
      Application application,
      Retrofit retrofit,
      IDataStoreService storeService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(
        module.providesNotificationService(
            application,
            retrofit,
            storeService,
            localizationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
