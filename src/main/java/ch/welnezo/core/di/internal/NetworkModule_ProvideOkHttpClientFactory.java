/*
 * Builds an OkHttpClient by pulling an ApiConfig, an Authenticator and an Interceptor from their
 * providers and handing them to NetworkModule.provideOkHttpClient. The constructor and create only
 * store references, so nothing is resolved until get runs. The static provideOkHttpClient does the
 * same work for callers that already hold the three arguments.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all three providers again, in argument order, so a fresh client comes
    // back each time unless the providers or the module hand back reused instances.
    return provideOkHttpClient(module, apiConfigProvider.get(), authenticatorProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, apiConfigProvider, authenticatorProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, ApiConfig apiConfig,
      Authenticator authenticator, Interceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no caller of this factory ever receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(apiConfig, authenticator, interceptor));
  }
}
