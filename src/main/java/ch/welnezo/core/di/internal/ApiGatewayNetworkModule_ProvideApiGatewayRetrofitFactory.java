/*
 * Produces the Retrofit instance for the API gateway. get() resolves an ApiGatewayConfig, a Gson
 * and an OkHttpClient, in that order, from its providers. The static helper then hands them to
 * ApiGatewayNetworkModule.provideApiGatewayRetrofit and rejects a null result. All construction
 * logic lives in the module; this class only wires the inputs in.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiGatewayConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiGatewayNetworkModule_ProvideApiGatewayRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module instance whose provideApiGatewayRetrofit method does the actual building; it is reused
   * for every get().
   */
  private final ApiGatewayNetworkModule module;

  private final Provider<ApiGatewayConfig> apiGatewayConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiGatewayNetworkModule_ProvideApiGatewayRetrofitFactory(ApiGatewayNetworkModule module,
      Provider<ApiGatewayConfig> apiGatewayConfigProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiGatewayConfigProvider = apiGatewayConfigProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three providers anew, so the client and Gson seen by Retrofit follow
    // those providers' scoping.
    return provideApiGatewayRetrofit(module, apiGatewayConfigProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiGatewayNetworkModule_ProvideApiGatewayRetrofitFactory create(
      ApiGatewayNetworkModule module, Provider<ApiGatewayConfig> apiGatewayConfigProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiGatewayNetworkModule_ProvideApiGatewayRetrofitFactory(module, apiGatewayConfigProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideApiGatewayRetrofit(ApiGatewayNetworkModule instance,
      ApiGatewayConfig apiGatewayConfig, Gson gson, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideApiGatewayRetrofit(apiGatewayConfig, gson, okHttpClient));
  }
}
