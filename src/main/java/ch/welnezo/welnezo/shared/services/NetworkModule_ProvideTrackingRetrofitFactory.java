/*
 * Dagger factory for the @Named("Tracking") Retrofit. Each get() reads a client and an AppConfig
 * from the providers and passes them to NetworkModule.provideTrackingRetrofit, and
 * checkNotNullFromProvides rejects a null result. The qualifier appears nowhere in this class, so
 * whoever builds it must pass the Tracking client's provider. Passing the main client's provider
 * would still compile, and tracking calls would then go through the interceptor and authenticator.
 */
package ch.welnezo.welnezo.shared.services;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTrackingRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideTrackingRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideTrackingRetrofit(module, okHttpClientProvider.get(), appConfigProvider.get());
  }

  public static NetworkModule_ProvideTrackingRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideTrackingRetrofitFactory(module, okHttpClientProvider, appConfigProvider);
  }

  public static Retrofit provideTrackingRetrofit(NetworkModule instance, OkHttpClient okHttpClient, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingRetrofit(okHttpClient, appConfig));
  }
}
