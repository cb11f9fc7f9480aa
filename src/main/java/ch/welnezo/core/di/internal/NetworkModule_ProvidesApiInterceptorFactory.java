/*
 * Produces the OkHttp Interceptor used for API requests by resolving an ApiConfig, an
 * AuthenticationRepository, a LanguageRepository and a BureaucratSignatureGenerator, then
 * delegating to NetworkModule.providesApiInterceptor. Its result has the same Interceptor type
 * that the OkHttpClient factory's interceptor provider supplies, so it can feed that client. The
 * constructor and create only store the module and the four providers. The static
 * providesApiInterceptor performs the delegation and null check for callers holding the arguments.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.api.security.BureaucratSignatureGenerator;
import ch.welnezo.core.authentication.AuthenticationRepository;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesApiInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  // Supplies the signature generator given to the module; it is resolved only inside get, never at
  // construction.
  private final Provider<BureaucratSignatureGenerator> signatureGeneratorProvider;

  public NetworkModule_ProvidesApiInterceptorFactory(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BureaucratSignatureGenerator> signatureGeneratorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.signatureGeneratorProvider = signatureGeneratorProvider;
  }

  @Override
  public Interceptor get() {
    // All four providers are resolved on every call, in parameter order, so a new interceptor is
    // built per call unless the module or the providers reuse instances.
    return providesApiInterceptor(module, apiConfigProvider.get(), authenticationRepositoryProvider.get(), languageRepositoryProvider.get(), signatureGeneratorProvider.get());
  }

  public static NetworkModule_ProvidesApiInterceptorFactory create(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BureaucratSignatureGenerator> signatureGeneratorProvider) {
    return new NetworkModule_ProvidesApiInterceptorFactory(module, apiConfigProvider, authenticationRepositoryProvider, languageRepositoryProvider, signatureGeneratorProvider);
  }

  public static Interceptor providesApiInterceptor(NetworkModule instance, ApiConfig apiConfig,
      AuthenticationRepository authenticationRepository, LanguageRepository languageRepository,
      BureaucratSignatureGenerator signatureGenerator) {
    // The module's result is checked for null here, so a null interceptor surfaces immediately as
    // a NullPointerException instead of failing later inside the HTTP client.
    return Preconditions.checkNotNullFromProvides(instance.providesApiInterceptor(apiConfig, authenticationRepository, languageRepository, signatureGenerator));
  }
}
