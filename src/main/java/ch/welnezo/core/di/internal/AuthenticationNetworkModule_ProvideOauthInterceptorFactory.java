/*
 * Supplies an okhttp Interceptor built by AuthenticationNetworkModule.provideOauthInterceptor from
 * an ApiConfig. get() resolves the config and delegates to the module, then null-checks the
 * result.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthenticationNetworkModule_ProvideOauthInterceptorFactory implements Factory<Interceptor> {
  private final AuthenticationNetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  public AuthenticationNetworkModule_ProvideOauthInterceptorFactory(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public Interceptor get() {
    // The config provider is asked again on each call, so changes in what it returns reach every
    // new interceptor.
    return provideOauthInterceptor(module, apiConfigProvider.get());
  }

  public static AuthenticationNetworkModule_ProvideOauthInterceptorFactory create(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider) {
    return new AuthenticationNetworkModule_ProvideOauthInterceptorFactory(module, apiConfigProvider);
  }

  public static Interceptor provideOauthInterceptor(AuthenticationNetworkModule instance,
      ApiConfig apiConfig) {
    // A null interceptor from the module becomes a NullPointerException at this point instead of
    // failing later inside a client.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthInterceptor(apiConfig));
  }
}
