/*
 * Produces a Retrofit instance by resolving an ApiConfig, a Gson and an OkHttpClient and passing
 * them to NetworkModule.provideRetrofit. The constructor and create only keep the module and
 * providers, and all work happens in get. Callers that already hold the three objects can call the
 * static provideRetrofit directly and skip the providers.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the config, Gson and client providers anew in that order, so any sharing
    // of the underlying objects depends on those providers.
    return provideRetrofit(module, apiConfigProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, apiConfigProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, ApiConfig apiConfig, Gson gson,
      OkHttpClient okHttpClient) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(apiConfig, gson, okHttpClient));
  }
}
