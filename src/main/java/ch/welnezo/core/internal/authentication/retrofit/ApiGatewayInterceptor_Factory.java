/*
 * Creates ApiGatewayInterceptor instances from an ApiGatewayConfig and a LanguageRepository.
 * Unlike the NetworkModule factories, it holds no module and calls the interceptor's constructor
 * directly. It needs no null check, because a constructor cannot return null.
 */
package ch.welnezo.core.internal.authentication.retrofit;

import ch.welnezo.core.entities.ApiGatewayConfig;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiGatewayInterceptor_Factory implements Factory<ApiGatewayInterceptor> {
  private final Provider<ApiGatewayConfig> apiGatewayConfigProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public ApiGatewayInterceptor_Factory(Provider<ApiGatewayConfig> apiGatewayConfigProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.apiGatewayConfigProvider = apiGatewayConfigProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public ApiGatewayInterceptor get() {
    // Both providers are resolved on each call, and newInstance always constructs a new object, so
    // every get yields a distinct interceptor.
    return newInstance(apiGatewayConfigProvider.get(), languageRepositoryProvider.get());
  }

  public static ApiGatewayInterceptor_Factory create(
      Provider<ApiGatewayConfig> apiGatewayConfigProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new ApiGatewayInterceptor_Factory(apiGatewayConfigProvider, languageRepositoryProvider);
  }

  public static ApiGatewayInterceptor newInstance(ApiGatewayConfig apiGatewayConfig,
      LanguageRepository languageRepository) {
    // Lets callers that already hold both dependencies build an interceptor without wrapping them
    // in providers.
    return new ApiGatewayInterceptor(apiGatewayConfig, languageRepository);
  }
}
