/*
 * Dagger factory for the main OkHttpClient. get() resolves the Interceptor and Authenticator from
 * their providers on every call, then passes them with the held module to
 * NetworkModule.provideOkHttpClient. The static provideOkHttpClient lets callers that already hold
 * both values skip the providers. checkNotNullFromProvides throws NullPointerException if the
 * module returns null.
 */
package ch.welnezo.welnezo.shared.services;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> apiInterceptorProvider;

  private final Provider<Authenticator> apiAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Interceptor> apiInterceptorProvider, Provider<Authenticator> apiAuthenticatorProvider) {
    this.module = module;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.apiAuthenticatorProvider = apiAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read at call time, not at construction, so a provider that builds new
    // objects gives each client fresh ones.
    return provideOkHttpClient(module, apiInterceptorProvider.get(), apiAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<Interceptor> apiInterceptorProvider, Provider<Authenticator> apiAuthenticatorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, apiInterceptorProvider, apiAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor apiInterceptor, Authenticator apiAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(apiInterceptor, apiAuthenticator));
  }
}
