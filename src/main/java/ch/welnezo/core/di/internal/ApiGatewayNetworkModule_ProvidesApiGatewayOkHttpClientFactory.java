/*
 * Supplies the OkHttpClient used for the API gateway. get() resolves an ApiGatewayConfig and an
 * ApiGatewayInterceptor and passes them to ApiGatewayNetworkModule.providesApiGatewayOkHttpClient,
 * which builds the client. A null return is rejected.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiGatewayConfig;
import ch.welnezo.core.internal.authentication.retrofit.ApiGatewayInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiGatewayNetworkModule_ProvidesApiGatewayOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiGatewayNetworkModule module;

  private final Provider<ApiGatewayConfig> apiGatewayConfigProvider;

  /**
   * This provider is keyed on the concrete ApiGatewayInterceptor type. That is a different type
   * from the plain Interceptor returned by the ProvidesApiGatewayInterceptor factory.
   */
  private final Provider<ApiGatewayInterceptor> interceptorProvider;

  public ApiGatewayNetworkModule_ProvidesApiGatewayOkHttpClientFactory(
      ApiGatewayNetworkModule module, Provider<ApiGatewayConfig> apiGatewayConfigProvider,
      Provider<ApiGatewayInterceptor> interceptorProvider) {
    this.module = module;
    this.apiGatewayConfigProvider = apiGatewayConfigProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The config is resolved before the interceptor, and both are resolved again on every call.
    return providesApiGatewayOkHttpClient(module, apiGatewayConfigProvider.get(), interceptorProvider.get());
  }

  public static ApiGatewayNetworkModule_ProvidesApiGatewayOkHttpClientFactory create(
      ApiGatewayNetworkModule module, Provider<ApiGatewayConfig> apiGatewayConfigProvider,
      Provider<ApiGatewayInterceptor> interceptorProvider) {
    return new ApiGatewayNetworkModule_ProvidesApiGatewayOkHttpClientFactory(module, apiGatewayConfigProvider, interceptorProvider);
  }

  public static OkHttpClient providesApiGatewayOkHttpClient(ApiGatewayNetworkModule instance,
      ApiGatewayConfig apiGatewayConfig, ApiGatewayInterceptor apiGatewayInterceptor) {
    // Throws a NullPointerException when the module yields null, so the Retrofit factory that
    // consumes this client never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiGatewayOkHttpClient(apiGatewayConfig, apiGatewayInterceptor));
  }
}
