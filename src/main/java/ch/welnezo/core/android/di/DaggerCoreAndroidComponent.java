/*
 * Builds the Android-side component that sits on top of a CoreComponent: a builder gathers four
 * required inputs, and the component wires a notification stack from them. initialize() links
 * providers in dependency order: Firebase service, Azure service from config and hub, local and
 * remote data sources from core preferences and Retrofit, then a repository over both data
 * sources. Those bound providers are DoubleCheck-cached, so each object is created once per
 * component, while the notification use cases are rebuilt on every request from those shared
 * parts. Most other accessors forward to CoreComponent and reject a null result.
 */
package ch.welnezo.core.android.di;

import android.app.Application;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.internal.notification.AzureService;
import ch.welnezo.core.android.internal.notification.AzureServiceImpl;
import ch.welnezo.core.android.internal.notification.AzureServiceImpl_Factory;
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService;
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageServiceImpl_Factory;
import ch.welnezo.core.android.internal.notification.NotificationRepository;
import ch.welnezo.core.android.internal.notification.data.NotificationRepositoryImpl;
import ch.welnezo.core.android.internal.notification.data.NotificationRepositoryImpl_Factory;
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource;
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSourceImpl;
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSourceImpl_Factory;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSourceImpl;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSourceImpl_Factory;
import ch.welnezo.core.android.internal.notification.usecase.ActiveDeviceUseCaseImpl;
import ch.welnezo.core.android.internal.notification.usecase.NotificationUseCaseImpl;
import ch.welnezo.core.android.internal.notification.usecase.SetupNotificationUseCaseImpl;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.android.notification.entities.AzureConfig;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.di.CoreComponent;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.microsoft.windowsazure.messaging.NotificationHub;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class DaggerCoreAndroidComponent {
  private DaggerCoreAndroidComponent() {
  }

  public static CoreAndroidComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null at once; build() then demands that all four were set, so the
   * component is never created with a missing input.
   */
  private static final class Builder implements CoreAndroidComponent.Builder {
    private CoreComponent coreComponent;

    private Application application;

    private AzureConfig azureConfig;

    private NotificationHub notificationHub;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull throws NullPointerException here, so a null core component fails at the
      // setter rather than during wiring.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder azureConfig(AzureConfig azureConfig) {
      this.azureConfig = Preconditions.checkNotNull(azureConfig);
      return this;
    }

    @Override
    public Builder notificationHub(NotificationHub notificationHub) {
      this.notificationHub = Preconditions.checkNotNull(notificationHub);
      return this;
    }

    @Override
    public CoreAndroidComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called; the
      // first missing one is the one reported.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(azureConfig, AzureConfig.class);
      Preconditions.checkBuilderRequirement(notificationHub, NotificationHub.class);
      return new CoreAndroidComponentImpl(coreComponent, application, azureConfig, notificationHub);
    }
  }

  private static final class CoreAndroidComponentImpl implements CoreAndroidComponent {
    private final CoreAndroidComponentImpl coreAndroidComponentImpl = this;

    /**
     * Kept so that the forwarding accessors and the two adapter providers can reach the core graph
     * on demand, not only at construction.
     */
    private final CoreComponent coreComponent;

    private final Application application;

    /**
     * Fetches Retrofit from the core component on each get(); it is read once in practice, because
     * only the cached remote data source uses it.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<FirebaseCloudMessageService> bindFirebaseServiceProvider;

    /**
     * InstanceFactory returns the same builder-supplied object on every get().
     */
    private Provider<AzureConfig> azureConfigProvider;

    private Provider<NotificationHub> notificationHubProvider;

    /**
     * Unscoped: each get() would build a new AzureServiceImpl, which is why the bound provider
     * below wraps it in DoubleCheck.
     */
    private Provider<AzureServiceImpl> azureServiceImplProvider;

    private Provider<AzureService> bindAzureServiceProvider;

    private Provider<PreferencesManager> preferenceManagerProvider;

    private Provider<NotificationLocalDataSourceImpl> notificationLocalDataSourceImplProvider;

    private Provider<NotificationLocalDataSource> bindLocalDataSourceProvider;

    private Provider<NotificationRemoteDataSourceImpl> notificationRemoteDataSourceImplProvider;

    private Provider<NotificationRemoteDataSource> bindRemoteDataSourceProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    private Provider<NotificationRepository> bindRepositoryProvider;

    private CoreAndroidComponentImpl(CoreComponent coreComponentParam,
        Application applicationParam, AzureConfig azureConfigParam,
        NotificationHub notificationHubParam) {
      this.coreComponent = coreComponentParam;
      this.application = applicationParam;

      initialize(coreComponentParam, applicationParam, azureConfigParam, notificationHubParam);
    }

    /**
     * Builds a new use case on every call, but the Firebase, Azure and repository arguments come
     * from DoubleCheck providers and so are shared. The localization use case is fetched from the
     * core component each time and null-checked.
     */
    private NotificationUseCaseImpl notificationUseCaseImpl() {
      return new NotificationUseCaseImpl(bindFirebaseServiceProvider.get(), bindAzureServiceProvider.get(), bindRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.localizationUseCase()));
    }

    private ActiveDeviceUseCaseImpl activeDeviceUseCaseImpl() {
      return new ActiveDeviceUseCaseImpl(bindFirebaseServiceProvider.get(), bindRepositoryProvider.get());
    }

    private SetupNotificationUseCaseImpl setupNotificationUseCaseImpl() {
      // Receives its own fresh NotificationUseCaseImpl, not the one returned by
      // notificationUsecase(), although both share the same cached services and repository.
      return new SetupNotificationUseCaseImpl(bindFirebaseServiceProvider.get(), bindRepositoryProvider.get(), notificationUseCaseImpl());
    }

    /**
     * Order matters: each factory captures the provider field it is given at create time, so a
     * provider assigned after its first use would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam, final Application applicationParam,
        final AzureConfig azureConfigParam, final NotificationHub notificationHubParam) {
      // The raw Provider cast lets a factory typed on the implementation fill a field typed on the
      // interface. DoubleCheck makes the Firebase service lazy and single per component.
      this.bindFirebaseServiceProvider = DoubleCheck.provider((Provider) FirebaseCloudMessageServiceImpl_Factory.create());
      this.azureConfigProvider = InstanceFactory.create(azureConfigParam);
      this.notificationHubProvider = InstanceFactory.create(notificationHubParam);
      this.azureServiceImplProvider = AzureServiceImpl_Factory.create(azureConfigProvider, notificationHubProvider);
      // From here on, one AzureServiceImpl is built on first request, using the config and hub
      // given to the builder.
      this.bindAzureServiceProvider = DoubleCheck.provider((Provider) azureServiceImplProvider);
      // Preferences come from the core component through an adapter, so the local data source is
      // tied to the core graph's PreferencesManager.
      this.preferenceManagerProvider = new PreferenceManagerProvider(coreComponentParam);
      this.notificationLocalDataSourceImplProvider = NotificationLocalDataSourceImpl_Factory.create(preferenceManagerProvider);
      // Caching here means the local data source, and through it the preferences lookup, is
      // created once.
      this.bindLocalDataSourceProvider = DoubleCheck.provider((Provider) notificationLocalDataSourceImplProvider);
      this.retrofitProvider = new RetrofitProvider(coreComponentParam);
      this.notificationRemoteDataSourceImplProvider = NotificationRemoteDataSourceImpl_Factory.create(retrofitProvider);
      // The remote data source is built from the core component's retrofit(), not
      // apiGatewayRetrofit(), and is then cached.
      this.bindRemoteDataSourceProvider = DoubleCheck.provider((Provider) notificationRemoteDataSourceImplProvider);
      // The repository factory receives the two cached data-source providers, so every repository
      // built from it would share the same local and remote sources.
      this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(bindLocalDataSourceProvider, bindRemoteDataSourceProvider);
      // Cached so that all three notification use cases share one repository.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImplProvider);
    }

    @Override
    public ApiConfig apiConfig() {
      // This accessor and the forwarding ones below hand back whatever CoreComponent returns;
      // checkNotNullFromComponent throws NullPointerException if that value is null.
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfig());
    }

    @Override
    public PreferencesManager preferenceManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceManager());
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authenticationUseCase());
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.initializeLocalizationUseCase());
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.updateTranslationUseCase());
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.localizationUseCase());
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.initializeMasterDataUsecase());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.exposeUserCountryUseCase());
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.updateMasterDataUsecase());
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.masterDataUsecase());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.coreMigrationUseCase());
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.settingsUseCase());
    }

    @Override
    public Domain domain() {
      return Preconditions.checkNotNullFromComponent(coreComponent.domain());
    }

    @Override
    public Retrofit retrofit() {
      // retrofit() and apiGatewayRetrofit() are separate core accessors, and only retrofit() feeds
      // the notification remote data source.
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }

    @Override
    public Retrofit apiGatewayRetrofit() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiGatewayRetrofit());
    }

    @Override
    public Authenticator apiAuthenticator() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiAuthenticator());
    }

    @Override
    public Interceptor apiInterceptor() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiInterceptor());
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher());
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreComponent.defaultDispatcher());
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreComponent.unconfinedDispatcher());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreComponent.mainDispatcher());
    }

    @Override
    public Application application() {
      // Returned without a null check, because the builder already rejected null.
      return application;
    }

    @Override
    public NotificationUseCase notificationUsecase() {
      // Each call gives a new instance; see notificationUseCaseImpl for which parts are shared.
      return notificationUseCaseImpl();
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
      // A new instance per call, built over the shared Firebase service and repository.
      return activeDeviceUseCaseImpl();
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
      return setupNotificationUseCaseImpl();
    }

    /**
     * Adapts the core component's retrofit() accessor to a Provider so it can be passed to a
     * factory. It does not cache, so each get() asks the core component again.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      RetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
      }
    }

    /**
     * Same adapter pattern for the PreferencesManager: each get() calls the core component and
     * null-checks the result.
     */
    private static final class PreferenceManagerProvider implements Provider<PreferencesManager> {
      private final CoreComponent coreComponent;

      PreferenceManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.preferenceManager());
      }
    }
  }
}
