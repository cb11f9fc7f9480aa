/*
 * Supplies the Retrofit instance for the authentication side. get() draws an ApiConfig, a Gson and
 * an OkHttpClient from providers, in that order. It calls
 * AuthenticationNetworkModule.provideOauthRetrofit with them and null-checks what comes back.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthenticationNetworkModule_ProvideOauthRetrofitFactory implements Factory<Retrofit> {
  private final AuthenticationNetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * Gson handed to the module alongside the config and client.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The client provider is resolved on each get(), so its scoping decides whether Retrofit
   * instances share one client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthenticationNetworkModule_ProvideOauthRetrofitFactory(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideOauthRetrofit(module, apiConfigProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AuthenticationNetworkModule_ProvideOauthRetrofitFactory create(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthenticationNetworkModule_ProvideOauthRetrofitFactory(module, apiConfigProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideOauthRetrofit(AuthenticationNetworkModule instance,
      ApiConfig apiConfig, Gson gson, OkHttpClient okHttpClient) {
    // If the module returns null, this throws a NullPointerException rather than handing a null
    // Retrofit to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthRetrofit(apiConfig, gson, okHttpClient));
  }
}
