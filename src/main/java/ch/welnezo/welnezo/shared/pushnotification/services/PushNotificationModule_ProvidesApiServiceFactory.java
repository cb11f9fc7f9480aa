/*
 * Supplies the search-job API service by handing a Retrofit instance to the module's
 * providesApiService. Each get() resolves Retrofit from its provider and goes through
 * provideInstance to proxyProvidesApiService, which rejects a null result; nothing is cached here,
 * so every call repeats the module call.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushNotificationModule_ProvidesApiServiceFactory
    implements Factory<IPushNotificationSearchJobApiService> {
  private final PushNotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PushNotificationModule_ProvidesApiServiceFactory(PushNotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPushNotificationSearchJobApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Static so callers holding only providers can build the service without a factory instance;
   * Retrofit is resolved here at call time, not when the factory is built.
   */
  public static IPushNotificationSearchJobApiService provideInstance(PushNotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesApiService(module, retrofitProvider.get());
  }

  public static PushNotificationModule_ProvidesApiServiceFactory create(PushNotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PushNotificationModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes an already-resolved Retrofit, and Preconditions.checkNotNull turns a null from the
   * module into a NullPointerException with the message below, so callers never receive null.
   */
  public static IPushNotificationSearchJobApiService proxyProvidesApiService(PushNotificationModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.providesApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
