/*
 * Supplies the OkHttpClient for the authentication side. get() resolves an ApiConfig and then an
 * Interceptor. It passes both to AuthenticationNetworkModule.provideOauthOkHttpClient and refuses
 * a null result.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthenticationNetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * Whatever the graph binds to Interceptor is handed to the module together with the config.
   */
  private final Provider<Interceptor> interceptorProvider;

  public AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Order of resolution: config first, then interceptor. Neither is cached by the factory.
    return provideOauthOkHttpClient(module, apiConfigProvider.get(), interceptorProvider.get());
  }

  public static AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory create(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Interceptor> interceptorProvider) {
    return new AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory(module, apiConfigProvider, interceptorProvider);
  }

  public static OkHttpClient provideOauthOkHttpClient(AuthenticationNetworkModule instance,
      ApiConfig apiConfig, Interceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException on a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthOkHttpClient(apiConfig, interceptor));
  }
}
