/*
 * Dagger factory for the main Retrofit. Each get() resolves Gson, OkHttpClient and AppConfig from
 * their providers and passes them with the held module to NetworkModule.provideRetrofit;
 * checkNotNullFromProvides rejects a null result. The OkHttpClient provider must supply the
 * unnamed client, because the type alone does not tell it apart from the Tracking client.
 */
package ch.welnezo.welnezo.shared.services;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The provider values are passed in the same order as provideRetrofit's parameters: gson,
    // client, config.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), appConfigProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, appConfigProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient, appConfig));
  }
}
