/*
 * Supplies the API gateway okhttp Interceptor. get() resolves an ApiGatewayConfig and a
 * LanguageRepository from providers, in that order. It passes them to
 * ApiGatewayNetworkModule.providesApiGatewayInterceptor and checks the result for null.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiGatewayConfig;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiGatewayNetworkModule_ProvidesApiGatewayInterceptorFactory implements Factory<Interceptor> {
  private final ApiGatewayNetworkModule module;

  /**
   * Gateway configuration handed to the module on each get().
   */
  private final Provider<ApiGatewayConfig> apiGatewayConfigProvider;

  /**
   * Repository passed alongside the config so that the module can build the interceptor from both.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public ApiGatewayNetworkModule_ProvidesApiGatewayInterceptorFactory(
      ApiGatewayNetworkModule module, Provider<ApiGatewayConfig> apiGatewayConfigProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.module = module;
    this.apiGatewayConfigProvider = apiGatewayConfigProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // The providers are queried on every call, and nothing is cached here.
    return providesApiGatewayInterceptor(module, apiGatewayConfigProvider.get(), languageRepositoryProvider.get());
  }

  public static ApiGatewayNetworkModule_ProvidesApiGatewayInterceptorFactory create(
      ApiGatewayNetworkModule module, Provider<ApiGatewayConfig> apiGatewayConfigProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new ApiGatewayNetworkModule_ProvidesApiGatewayInterceptorFactory(module, apiGatewayConfigProvider, languageRepositoryProvider);
  }

  public static Interceptor providesApiGatewayInterceptor(ApiGatewayNetworkModule instance,
      ApiGatewayConfig apiGatewayConfig, LanguageRepository languageRepository) {
    // checkNotNullFromProvides makes a null interceptor from the module fail immediately with a
    // NullPointerException rather than later inside okhttp.
    return Preconditions.checkNotNullFromProvides(instance.providesApiGatewayInterceptor(apiGatewayConfig, languageRepository));
  }
}
