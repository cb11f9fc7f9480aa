/*
 * Builds the core dependency graph from six caller-supplied values and hands out repositories, use
 * cases, HTTP clients and coroutine dispatchers through the CoreComponent interface. The builder
 * collects and null-checks the inputs, and build() passes them with four fresh module instances
 * into CoreComponentImpl. Its constructor wires every provider once in initialize(), but no object
 * is created then: each one is built on the first get() and, when wrapped in DoubleCheck, kept for
 * the life of that component. Three Retrofit stacks come out of the graph: an OAuth one used by
 * authentication, a main API one whose client consults the authentication repository, and an API
 * gateway one.
 */
package ch.welnezo.core.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import ch.welnezo.core.EnvironmentService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.api.security.BureaucratSignatureGenerator;
import ch.welnezo.core.authentication.AuthenticationRepository;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.di.internal.ApiGatewayNetworkModule;
import ch.welnezo.core.di.internal.ApiGatewayNetworkModule_ProvideApiGatewayRetrofitFactory;
import ch.welnezo.core.di.internal.ApiGatewayNetworkModule_ProvideGsonFactory;
import ch.welnezo.core.di.internal.ApiGatewayNetworkModule_ProvidesApiGatewayOkHttpClientFactory;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule_ProvideOauthInterceptorFactory;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule_ProvideOauthRetrofitFactory;
import ch.welnezo.core.di.internal.CoroutineModule;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesDefaultDispatcherFactory;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesIODispatcherFactory;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesMainDispatcherFactory;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesUnconfinedDispatcherFactory;
import ch.welnezo.core.di.internal.NetworkModule;
import ch.welnezo.core.di.internal.NetworkModule_ProvideApiAuthenticatorFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideBureaucratSignatureGeneratorFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideGsonFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideOkHttpClientFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideRetrofitFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvidesApiInterceptorFactory;
import ch.welnezo.core.entities.AesKeySpec;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.ApiGatewayConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.internal.authentication.AuthenticationRepositoryImpl;
import ch.welnezo.core.internal.authentication.AuthenticationRepositoryImpl_Factory;
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource;
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSourceImpl;
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSourceImpl;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSourceImpl_Factory;
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer;
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformerImpl_Factory;
import ch.welnezo.core.internal.authentication.retrofit.ApiGatewayInterceptor;
import ch.welnezo.core.internal.authentication.retrofit.ApiGatewayInterceptor_Factory;
import ch.welnezo.core.internal.domain.localization.InitializeLocalizationUseCaseImpl;
import ch.welnezo.core.internal.domain.localization.InitializeLocalizationUseCaseImpl_Factory;
import ch.welnezo.core.internal.domain.localization.LocalizationUseCaseImpl;
import ch.welnezo.core.internal.domain.localization.LocalizationUseCaseImpl_Factory;
import ch.welnezo.core.internal.domain.localization.UpdateTranslationUseCaseImpl;
import ch.welnezo.core.internal.domain.localization.UpdateTranslationUseCaseImpl_Factory;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;
import ch.welnezo.core.internal.domain.repositories.TranslationRepository;
import ch.welnezo.core.internal.language.LanguageRepositoryImpl;
import ch.welnezo.core.internal.language.LanguageRepositoryImpl_Factory;
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource;
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSourceImpl;
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.masterdata.MasterDataRepositoryImpl;
import ch.welnezo.core.internal.masterdata.MasterDataRepositoryImpl_Factory;
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource;
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSourceImpl;
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSourceImpl;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSourceImpl_Factory;
import ch.welnezo.core.internal.settings.SettingsRepository;
import ch.welnezo.core.internal.settings.SettingsRepositoryImpl;
import ch.welnezo.core.internal.settings.SettingsRepositoryImpl_Factory;
import ch.welnezo.core.internal.settings.SettingsUseCaseImpl;
import ch.welnezo.core.internal.settings.SettingsUseCaseImpl_Factory;
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource;
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSourceImpl;
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSourceImpl;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSourceImpl_Factory;
import ch.welnezo.core.internal.translation.TranslationRepositoryImpl;
import ch.welnezo.core.internal.translation.TranslationRepositoryImpl_Factory;
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource;
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSourceImpl;
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSourceImpl;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSourceImpl_Factory;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataRepository;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point to the graph: callers obtain a builder, set all six inputs and call build(); the
 * class itself holds no state.
 */
public final class DaggerCoreComponent {
  /**
   * Private so the class is only reached through builder().
   */
  private DaggerCoreComponent() {}

  /**
   * Each call returns a new, empty builder, so separate callers never share half-filled inputs.
   */
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the six bound inputs; a setter called twice keeps the last value, and
   * build() may be called again to get another, independent component with its own caches.
   */
  private static final class Builder implements CoreComponent.Builder {
    private Domain domain;

    private ApiConfig apiConfig;

    private ApiGatewayConfig apiGatewayConfig;

    private AesKeySpec aesKeySpec;

    private EnvironmentService applicationService;

    private PreferencesManager preferencesManager;

    /**
     * Each setter rejects null at once with Dagger's checkNotNull, which throws
     * NullPointerException, so build() only has to detect inputs that were never set.
     */
    @Override
    public Builder domain(Domain domain) {
      this.domain = checkNotNull(domain);
      return this;
    }

    @Override
    public Builder apiConfig(ApiConfig apiConfig) {
      this.apiConfig = checkNotNull(apiConfig);
      return this;
    }

    @Override
    public Builder apiGatewayConfig(ApiGatewayConfig apiGatewayConfig) {
      this.apiGatewayConfig = checkNotNull(apiGatewayConfig);
      return this;
    }

    @Override
    public Builder aesKeySpec(AesKeySpec aesKeySpec) {
      this.aesKeySpec = checkNotNull(aesKeySpec);
      return this;
    }

    @Override
    public Builder applicationService(EnvironmentService applicationService) {
      this.applicationService = checkNotNull(applicationService);
      return this;
    }

    @Override
    public Builder preferencesManager(PreferencesManager preferencesManager) {
      this.preferencesManager = checkNotNull(preferencesManager);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the first missing type, checked in the order below;
     * for example, if only apiConfig is missing, domain passes and the error names ApiConfig. Each
     * successful call builds a separate CoreComponentImpl with its own new module instances.
     */
    @Override
    public CoreComponent build() {
      checkBuilderRequirement(domain, Domain.class);
      checkBuilderRequirement(apiConfig, ApiConfig.class);
      checkBuilderRequirement(apiGatewayConfig, ApiGatewayConfig.class);
      checkBuilderRequirement(aesKeySpec, AesKeySpec.class);
      checkBuilderRequirement(applicationService, EnvironmentService.class);
      checkBuilderRequirement(preferencesManager, PreferencesManager.class);
      // The four modules take no arguments and are created here rather than supplied by the
      // caller, so every component uses them as they are.
      return new CoreComponentImpl(
          new NetworkModule(),
          new AuthenticationNetworkModule(),
          new ApiGatewayNetworkModule(),
          new CoroutineModule(),
          domain,
          apiConfig,
          apiGatewayConfig,
          aesKeySpec,
          applicationService,
          preferencesManager);
    }
  }

  /**
   * Holds one provider per node of the graph; the interface methods either return a stored input,
   * call get() on a cached provider, or construct a lightweight use case around cached
   * repositories.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    /**
     * Provider fields come in pairs: an unscoped factory for a concrete Impl class, then a
     * DoubleCheck-wrapped provider typed as its interface, which is the one every consumer and
     * accessor reads. The numeric suffixes 2 and 3 mark the master-data and settings counterparts
     * of the authentication providers of the same name.
     */
    private Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<EnvironmentService> applicationServiceProvider;

    private Provider<AesKeySpec> aesKeySpecProvider;

    private Provider<AuthenticationLocalDataSourceImpl>
        authenticationLocalDataSourceImplProvider;

    private Provider<AuthenticationLocalDataSource> bindLocalDataSourceProvider;

    private Provider<ApiConfig> apiConfigProvider;

    /**
     * Gson for the OAuth and main API Retrofit instances and the local data sources; the gateway
     * stack uses the separate provideGsonProvider2 instead.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<Interceptor> provideOauthInterceptorProvider;

    private Provider<OkHttpClient> provideOauthOkHttpClientProvider;

    private Provider<Retrofit> provideOauthRetrofitProvider;

    private Provider<AccessTokenTransformer> bindTransformerProvider;

    private Provider<AuthenticationRemoteDataSourceImpl>
        authenticationRemoteDataSourceImplProvider;

    private Provider<AuthenticationRemoteDataSource> bindRemoteDataSourceProvider;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    private Provider<AuthenticationRepository> bindRepositoryProvider;

    private Provider<LanguageLocalDataSourceImpl> languageLocalDataSourceImplProvider;

    private Provider<LanguageLocalDataSource> bindLanguageLocalDataSourceProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<LanguageRepository> bindLanguageRepositoryProvider;

    private Provider<TranslationLocalDataSourceImpl> translationLocalDataSourceImplProvider;

    private Provider<TranslationLocalDataSource> bindTranslationLocalDataSourceProvider;

    /**
     * Built from the authentication repository provider, so the main API OkHttpClient depends on
     * the whole authentication stack, including the OAuth Retrofit.
     */
    private Provider<Authenticator> provideApiAuthenticatorProvider;

    private Provider<BureaucratSignatureGenerator> provideBureaucratSignatureGeneratorProvider;

    private Provider<Interceptor> providesApiInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<TranslationRemoteDataSourceImpl>
        translationRemoteDataSourceImplProvider;

    private Provider<TranslationRemoteDataSource> bindTranslationRemoteDataSourceProvider;

    private Provider<TranslationRepositoryImpl> translationRepositoryImplProvider;

    private Provider<TranslationRepository> bindTranslationRepositoryProvider;

    private Provider<InitializeLocalizationUseCaseImpl>
        initializeLocalizationUseCaseImplProvider;

    private Provider<InitializeLocalizationUseCase> bindInitializeLocalizationUseCaseProvider;

    private Provider<UpdateTranslationUseCaseImpl> updateTranslationUseCaseImplProvider;

    private Provider<UpdateTranslationUseCase> bindUpdateTranslationUseCaseProvider;

    private Provider<LocalizationUseCaseImpl> localizationUseCaseImplProvider;

    private Provider<LocalizationUseCase> bindLocalizationUseCaseProvider;

    private Provider<MasterDataLocalDataSourceImpl> masterDataLocalDataSourceImplProvider;

    private Provider<MasterDataLocalDataSource> bindLocalDataSourceProvider2;

    private Provider<MasterDataRemoteDataSourceImpl> masterDataRemoteDataSourceImplProvider;

    private Provider<MasterDataRemoteDataSource> bindRemoteDataSourceProvider2;

    private Provider<MasterDataRepositoryImpl> masterDataRepositoryImplProvider;

    private Provider<MasterDataRepository> bindRepositoryProvider2;

    private Provider<SettingsLocalDataSourceImpl> settingsLocalDataSourceImplProvider;

    private Provider<SettingsLocalDataSource> bindLocalDataSourceProvider3;

    private Provider<SettingsRemoteDataSourceImpl> settingsRemoteDataSourceImplProvider;

    private Provider<SettingsRemoteDataSource> bindRemoteDataSourceProvider3;

    private Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

    private Provider<SettingsRepository> bindRepositoryProvider3;

    private Provider<SettingsUseCaseImpl> settingsUseCaseImplProvider;

    private Provider<MasterDataSettingsUseCase> bindSettingUseCaseProvider;

    /**
     * Inputs and providers for the API gateway stack, which shares only the language repository
     * with the rest of the graph.
     */
    private Provider<ApiGatewayConfig> apiGatewayConfigProvider;

    private Provider<Gson> provideGsonProvider2;

    private Provider<ApiGatewayInterceptor> apiGatewayInterceptorProvider;

    private Provider<OkHttpClient> providesApiGatewayOkHttpClientProvider;

    private Provider<Retrofit> provideApiGatewayRetrofitProvider;

    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * Kept directly because apiConfig(), preferenceManager() and domain() return the bound
     * instances without going through a provider.
     */
    private final ApiConfig apiConfig;

    private final PreferencesManager preferencesManager;

    private final Domain domain;

    /**
     * Retained because the dispatcher accessors call into the module on every request instead of
     * caching a provider.
     */
    private final CoroutineModule coroutineModule;

    /**
     * Stores the values the accessors return directly, then delegates all provider wiring to
     * initialize().
     */
    private CoreComponentImpl(
        NetworkModule networkModule,
        AuthenticationNetworkModule authenticationNetworkModule,
        ApiGatewayNetworkModule apiGatewayNetworkModule,
        CoroutineModule coroutineModule,
        Domain domain,
        ApiConfig apiConfig,
        ApiGatewayConfig apiGatewayConfig,
        AesKeySpec aesKeySpec,
        EnvironmentService applicationService,
        PreferencesManager preferencesManager) {
      this.apiConfig = apiConfig;
      this.preferencesManager = preferencesManager;
      this.domain = domain;
      this.coroutineModule = coroutineModule;
      // Must finish before any accessor is used, since the accessors read provider fields that are
      // null until initialize() assigns them.
      initialize(
          networkModule,
          authenticationNetworkModule,
          apiGatewayNetworkModule,
          coroutineModule,
          domain,
          apiConfig,
          apiGatewayConfig,
          aesKeySpec,
          applicationService,
          preferencesManager);
    }

    /**
     * The raw Provider casts below let a provider of an Impl type stand in for a provider of its
     * interface; unchecked is suppressed because the Impl class is the binding for that interface.
     * Statement order matters: each factory receives the current value of the provider fields
     * passed to it, so a field used before it is assigned would be captured as null and fail only
     * on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final NetworkModule networkModule,
        final AuthenticationNetworkModule authenticationNetworkModule,
        final ApiGatewayNetworkModule apiGatewayNetworkModule,
        final CoroutineModule coroutineModule,
        final Domain domain,
        final ApiConfig apiConfig,
        final ApiGatewayConfig apiGatewayConfig,
        final AesKeySpec aesKeySpec,
        final EnvironmentService applicationService,
        final PreferencesManager preferencesManager) {
      // InstanceFactory wraps an existing object so it can be passed wherever a Provider is
      // expected; get() returns that same instance.
      this.preferencesManagerProvider = InstanceFactory.create(preferencesManager);
      this.applicationServiceProvider = InstanceFactory.create(applicationService);
      this.aesKeySpecProvider = InstanceFactory.create(aesKeySpec);
      // Unscoped: each get() on this factory builds a new local data source, which is why
      // consumers read the DoubleCheck wrapper below instead.
      this.authenticationLocalDataSourceImplProvider =
          AuthenticationLocalDataSourceImpl_Factory.create(
              preferencesManagerProvider, applicationServiceProvider, aesKeySpecProvider);
      // DoubleCheck calls the wrapped provider once, on the first get(), and returns the cached
      // result afterwards, using double-checked locking so concurrent first calls still see one
      // instance.
      this.bindLocalDataSourceProvider =
          DoubleCheck.provider((Provider) authenticationLocalDataSourceImplProvider);
      this.apiConfigProvider = InstanceFactory.create(apiConfig);
      // No provider runs during initialize(); Gson is created the first time any consumer, such as
      // the OAuth Retrofit or a local data source, calls get().
      this.provideGsonProvider =
          DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
      // OAuth chain: interceptor, then OkHttpClient using it, then Retrofit using that client and
      // the shared Gson; each link is cached so the chain is built at most once.
      this.provideOauthInterceptorProvider =
          DoubleCheck.provider(
              AuthenticationNetworkModule_ProvideOauthInterceptorFactory.create(
                  authenticationNetworkModule, apiConfigProvider));
      this.provideOauthOkHttpClientProvider =
          DoubleCheck.provider(
              AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory.create(
                  authenticationNetworkModule,
                  apiConfigProvider,
                  provideOauthInterceptorProvider));
      this.provideOauthRetrofitProvider =
          DoubleCheck.provider(
              AuthenticationNetworkModule_ProvideOauthRetrofitFactory.create(
                  authenticationNetworkModule,
                  apiConfigProvider,
                  provideGsonProvider,
                  provideOauthOkHttpClientProvider));
      // The transformer factory takes no dependencies, so caching it gives one shared transformer
      // for the remote data source.
      this.bindTransformerProvider =
          DoubleCheck.provider((Provider) AccessTokenTransformerImpl_Factory.create());
      // Receives the cached OAuth Retrofit provider, so OAuth networking objects are only built
      // when the remote data source is first created.
      this.authenticationRemoteDataSourceImplProvider =
          AuthenticationRemoteDataSourceImpl_Factory.create(
              apiConfigProvider, provideOauthRetrofitProvider, bindTransformerProvider);
      this.bindRemoteDataSourceProvider =
          DoubleCheck.provider((Provider) authenticationRemoteDataSourceImplProvider);
      // The repository combines the cached local and remote data sources; bindRepositoryProvider
      // then makes it a single instance shared by the authenticator, the API interceptor and the
      // use cases.
      this.authenticationRepositoryImplProvider =
          AuthenticationRepositoryImpl_Factory.create(
              bindLocalDataSourceProvider, bindRemoteDataSourceProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
      // Language data is read through the preferences manager, and the resulting repository is
      // shared by the API interceptor, the gateway interceptor and the localization use cases.
      this.languageLocalDataSourceImplProvider =
          LanguageLocalDataSourceImpl_Factory.create(preferencesManagerProvider);
      this.bindLanguageLocalDataSourceProvider =
          DoubleCheck.provider((Provider) languageLocalDataSourceImplProvider);
      this.languageRepositoryImplProvider =
          LanguageRepositoryImpl_Factory.create(bindLanguageLocalDataSourceProvider);
      this.bindLanguageRepositoryProvider = DoubleCheck.provider((Provider) languageRepositoryImplProvider);
      // Translation, master-data and settings local data sources each take the shared Gson and the
      // environment service.
      this.translationLocalDataSourceImplProvider =
          TranslationLocalDataSourceImpl_Factory.create(
              provideGsonProvider, applicationServiceProvider);
      this.bindTranslationLocalDataSourceProvider =
          DoubleCheck.provider((Provider) translationLocalDataSourceImplProvider);
      // Example of first use: calling retrofit() gets provideRetrofitProvider, which builds Gson
      // and the OkHttpClient; the client pulls this authenticator and the API interceptor, which
      // both pull the authentication repository, whose remote data source pulls the OAuth
      // Retrofit, client and interceptor.
      this.provideApiAuthenticatorProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideApiAuthenticatorFactory.create(
                  networkModule, bindRepositoryProvider));
      this.provideBureaucratSignatureGeneratorProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideBureaucratSignatureGeneratorFactory.create(networkModule));
      // The API interceptor depends on API config, the authentication and language repositories
      // and the signature generator; all four are single instances within this component.
      this.providesApiInterceptorProvider =
          DoubleCheck.provider(
              NetworkModule_ProvidesApiInterceptorFactory.create(
                  networkModule,
                  apiConfigProvider,
                  bindRepositoryProvider,
                  bindLanguageRepositoryProvider,
                  provideBureaucratSignatureGeneratorProvider));
      // Main API client, combining the cached authenticator and interceptor; apiAuthenticator()
      // and apiInterceptor() return these same cached objects.
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideOkHttpClientFactory.create(
                  networkModule,
                  apiConfigProvider,
                  provideApiAuthenticatorProvider,
                  providesApiInterceptorProvider));
      // Main API Retrofit; it reuses the Gson instance of the OAuth stack and is shared by the
      // translation, master-data and settings remote data sources and the retrofit() accessor.
      this.provideRetrofitProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideRetrofitFactory.create(
                  networkModule,
                  apiConfigProvider,
                  provideGsonProvider,
                  provideOkHttpClientProvider));
      // Translation remote and local sources feed one cached translation repository, which every
      // localization use case shares.
      this.translationRemoteDataSourceImplProvider =
          TranslationRemoteDataSourceImpl_Factory.create(provideRetrofitProvider);
      this.bindTranslationRemoteDataSourceProvider =
          DoubleCheck.provider((Provider) translationRemoteDataSourceImplProvider);
      this.translationRepositoryImplProvider =
          TranslationRepositoryImpl_Factory.create(
              bindTranslationLocalDataSourceProvider, bindTranslationRemoteDataSourceProvider);
      this.bindTranslationRepositoryProvider =
          DoubleCheck.provider((Provider) translationRepositoryImplProvider);
      // Initialize and plain localization use cases take the same two repositories; update takes
      // only the translation repository.
      this.initializeLocalizationUseCaseImplProvider =
          InitializeLocalizationUseCaseImpl_Factory.create(
              bindLanguageRepositoryProvider, bindTranslationRepositoryProvider);
      this.bindInitializeLocalizationUseCaseProvider =
          DoubleCheck.provider((Provider) initializeLocalizationUseCaseImplProvider);
      this.updateTranslationUseCaseImplProvider =
          UpdateTranslationUseCaseImpl_Factory.create(bindTranslationRepositoryProvider);
      this.bindUpdateTranslationUseCaseProvider =
          DoubleCheck.provider((Provider) updateTranslationUseCaseImplProvider);
      this.localizationUseCaseImplProvider =
          LocalizationUseCaseImpl_Factory.create(
              bindLanguageRepositoryProvider, bindTranslationRepositoryProvider);
      this.bindLocalizationUseCaseProvider =
          DoubleCheck.provider((Provider) localizationUseCaseImplProvider);
      // The master-data chain repeats the pattern: cached local and remote sources, then one
      // cached repository (bindRepositoryProvider2) reused by every master-data accessor.
      this.masterDataLocalDataSourceImplProvider =
          MasterDataLocalDataSourceImpl_Factory.create(
              provideGsonProvider, applicationServiceProvider);
      this.bindLocalDataSourceProvider2 =
          DoubleCheck.provider((Provider) masterDataLocalDataSourceImplProvider);
      this.masterDataRemoteDataSourceImplProvider =
          MasterDataRemoteDataSourceImpl_Factory.create(provideRetrofitProvider);
      this.bindRemoteDataSourceProvider2 =
          DoubleCheck.provider((Provider) masterDataRemoteDataSourceImplProvider);
      this.masterDataRepositoryImplProvider =
          MasterDataRepositoryImpl_Factory.create(
              bindLocalDataSourceProvider2, bindRemoteDataSourceProvider2);
      // From here, settings follow the same pattern with the suffix 3.
      this.bindRepositoryProvider2 = DoubleCheck.provider((Provider) masterDataRepositoryImplProvider);
      this.settingsLocalDataSourceImplProvider =
          SettingsLocalDataSourceImpl_Factory.create(provideGsonProvider, applicationServiceProvider);
      this.bindLocalDataSourceProvider3 =
          DoubleCheck.provider((Provider) settingsLocalDataSourceImplProvider);
      this.settingsRemoteDataSourceImplProvider =
          SettingsRemoteDataSourceImpl_Factory.create(provideRetrofitProvider);
      this.bindRemoteDataSourceProvider3 =
          DoubleCheck.provider((Provider) settingsRemoteDataSourceImplProvider);
      this.settingsRepositoryImplProvider =
          SettingsRepositoryImpl_Factory.create(
              bindLocalDataSourceProvider3, bindRemoteDataSourceProvider3);
      this.bindRepositoryProvider3 = DoubleCheck.provider((Provider) settingsRepositoryImplProvider);
      // The settings use case is cached and exposed through the MasterDataSettingsUseCase binding.
      this.settingsUseCaseImplProvider =
          SettingsUseCaseImpl_Factory.create(bindRepositoryProvider3);
      this.bindSettingUseCaseProvider = DoubleCheck.provider((Provider) settingsUseCaseImplProvider);
      // Gateway stack: its own config, its own Gson from ApiGatewayNetworkModule, an interceptor,
      // a client and a Retrofit.
      this.apiGatewayConfigProvider = InstanceFactory.create(apiGatewayConfig);
      this.provideGsonProvider2 =
          DoubleCheck.provider(
              ApiGatewayNetworkModule_ProvideGsonFactory.create(apiGatewayNetworkModule));
      // Unscoped: every get() on this factory yields a new interceptor; its only consumer here is
      // the cached gateway client provider.
      this.apiGatewayInterceptorProvider =
          ApiGatewayInterceptor_Factory.create(
              apiGatewayConfigProvider, bindLanguageRepositoryProvider);
      this.providesApiGatewayOkHttpClientProvider =
          DoubleCheck.provider(
              ApiGatewayNetworkModule_ProvidesApiGatewayOkHttpClientFactory.create(
                  apiGatewayNetworkModule,
                  apiGatewayConfigProvider,
                  apiGatewayInterceptorProvider));
      // Cached, so apiGatewayRetrofit() returns the same Retrofit for the life of this component.
      this.provideApiGatewayRetrofitProvider =
          DoubleCheck.provider(
              ApiGatewayNetworkModule_ProvideApiGatewayRetrofitFactory.create(
                  apiGatewayNetworkModule,
                  apiGatewayConfigProvider,
                  provideGsonProvider2,
                  providesApiGatewayOkHttpClientProvider));
    }

    /**
     * Returns the instance given to the builder, not a copy made by a provider.
     */
    @Override
    public ApiConfig apiConfig() {
      return apiConfig;
    }

    @Override
    public PreferencesManager preferenceManager() {
      return preferencesManager;
    }

    /**
     * A new use case on each call, but every one wraps the same cached authentication repository.
     */
    @Override
    public AuthenticationUseCase authenticationUseCase() {
      return new AuthenticationUseCase(bindRepositoryProvider.get());
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
      // Cached, so every call returns the same use case instance.
      return bindInitializeLocalizationUseCaseProvider.get();
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
      return bindUpdateTranslationUseCaseProvider.get();
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
      return bindLocalizationUseCaseProvider.get();
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
      // New wrapper per call around the shared master-data repository; the update and plain
      // master-data accessors below work the same way.
      return new InitializeMasterDataUsecase(bindRepositoryProvider2.get());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      // Combines the cached localization use case with the cached master-data repository; calling
      // it may trigger creation of both chains if neither was used before.
      return new UserCountryUseCase(bindLocalizationUseCaseProvider.get(), bindRepositoryProvider2.get());
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
      return new UpdateMasterDataUsecase(bindRepositoryProvider2.get());
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
      // Argument order is repository first, then localization use case, the reverse of
      // exposeUserCountryUseCase.
      return new MasterDataUsecase(bindRepositoryProvider2.get(), bindLocalizationUseCaseProvider.get());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      // Uses the authentication and language repositories, so these two repositories are shared
      // with the networking stack.
      return new MigrationUseCase(bindRepositoryProvider.get(), bindLanguageRepositoryProvider.get());
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
      // Returns the cached settings use case; only this accessor builds the settings chain.
      return bindSettingUseCaseProvider.get();
    }

    @Override
    public Domain domain() {
      return domain;
    }

    /**
     * The first call builds the whole main API chain and the authentication stack it depends on;
     * later calls return the cached Retrofit.
     */
    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    /**
     * Independent of the authentication stack; it needs only the gateway config and the language
     * repository.
     */
    @Override
    public Retrofit apiGatewayRetrofit() {
      return provideApiGatewayRetrofitProvider.get();
    }

    /**
     * Same instance that was installed in the main API OkHttpClient.
     */
    @Override
    public Authenticator apiAuthenticator() {
      return provideApiAuthenticatorProvider.get();
    }

    /**
     * Same instance that was installed in the main API OkHttpClient.
     */
    @Override
    public Interceptor apiInterceptor() {
      return providesApiInterceptorProvider.get();
    }

    /**
     * No caching here: each call goes to the module method, so whether the same dispatcher comes
     * back depends on CoroutineModule; the three accessors below behave the same way.
     */
    @Override
    public CoroutineDispatcher ioDispatcher() {
      return CoroutineModule_ProvidesIODispatcherFactory.providesIODispatcher(coroutineModule);
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
      return CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(coroutineModule);
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
      return CoroutineModule_ProvidesUnconfinedDispatcherFactory.providesUnconfinedDispatcher(coroutineModule);
    }

    /**
     * Delegates to the module on each call, like the other dispatcher accessors.
     */
    @Override
    public CoroutineDispatcher mainDispatcher() {
      return CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule);
    }
  }
}
