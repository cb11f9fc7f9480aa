/*
 * Builds AuthenticationRemoteDataSourceImpl for Dagger from an ApiConfig, a Retrofit instance and
 * an AccessTokenTransformer. The component creates the factory once through create; every get()
 * resolves the three providers in declaration order and forwards the values to newInstance, which
 * only invokes the constructor. Sharing one data source between injections is decided by the
 * component's scoping, since nothing is retained here.
 */
package ch.welnezo.core.internal.authentication.datasource.remote;

import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationRemoteDataSourceImpl_Factory implements Factory<AuthenticationRemoteDataSourceImpl> {
  private final Provider<ApiConfig> apiConfigProvider;

  // The Retrofit instance passes straight through, so its base URL and converters are whatever the
  // component configured.
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AccessTokenTransformer> tokenTransformerProvider;

  public AuthenticationRemoteDataSourceImpl_Factory(Provider<ApiConfig> apiConfigProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AccessTokenTransformer> tokenTransformerProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.retrofitProvider = retrofitProvider;
    this.tokenTransformerProvider = tokenTransformerProvider;
  }

  @Override
  public AuthenticationRemoteDataSourceImpl get() {
    return newInstance(apiConfigProvider.get(), retrofitProvider.get(), tokenTransformerProvider.get());
  }

  public static AuthenticationRemoteDataSourceImpl_Factory create(Provider<ApiConfig> apiConfigProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AccessTokenTransformer> tokenTransformerProvider) {
    return new AuthenticationRemoteDataSourceImpl_Factory(apiConfigProvider, retrofitProvider, tokenTransformerProvider);
  }

  // Static, so callers holding the values can build without providers.
  public static AuthenticationRemoteDataSourceImpl newInstance(ApiConfig apiConfig, Retrofit retrofit, AccessTokenTransformer tokenTransformer) {
    return new AuthenticationRemoteDataSourceImpl(apiConfig, retrofit, tokenTransformer);
  }
}
