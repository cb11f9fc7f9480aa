/*
 * Builds the dependency graph for the location-suggestion screen and injects its view model into
 * the activity. The builder requires a SuggestLocationModule and the parent component and refuses
 * to build without either. Objects owned by the parent component are exposed through small
 * Provider adapters that call its accessors on every get. Everything the module provides is
 * wrapped with DoubleCheck, so it is created once per component and then reused. The API service
 * and store feed the suggestion service, which, with localization, the GPS tracker and the
 * tracking service, feeds the view model.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSuggestLocationComponent {
  private DaggerSuggestLocationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // One instance holds one provider graph; module-provided objects are memoized in these fields,
  // so a separate component instance builds its own.
  private static final class SuggestLocationComponentImpl implements SuggestLocationComponent {
    private final SuggestLocationComponentImpl suggestLocationComponentImpl = this;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ISuggestLocationApiService> providesApiServiceProvider;

    private Provider<IDataStoreService> dataStoreServiceProvider;

    private Provider<ISuggestLocationStore> providesSuggestLocationStoreProvider;

    private Provider<ISuggestLocationService> providesSuggestLocationServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<GpsTracker> providesGPSTracerProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<ISuggestLocationTrackingService> providesTrackingServiceProvider;

    private Provider<ISuggestLocationViewModel> providesSearchLocationViewModelProvider;

    private SuggestLocationComponentImpl(SuggestLocationModule suggestLocationModuleParam,
        AutoScout24Component autoScout24ComponentParam) {

      initialize(suggestLocationModuleParam, autoScout24ComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SuggestLocationModule suggestLocationModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // Order matters: each create call captures the provider fields passed to it, so a dependency
      // must be assigned before the line that uses it, or null would be captured.
      this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      // DoubleCheck keeps the first get() result, so every later request receives the same API
      // service.
      this.providesApiServiceProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesApiServiceFactory.create(suggestLocationModuleParam, appRetrofitProvider, localizationServiceProvider));
      this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
      this.providesSuggestLocationStoreProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesSuggestLocationStoreFactory.create(suggestLocationModuleParam, dataStoreServiceProvider));
      // On first request, combines the memoized API service and store with the parent's
      // localization service.
      this.providesSuggestLocationServiceProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesSuggestLocationServiceFactory.create(suggestLocationModuleParam, providesApiServiceProvider, providesSuggestLocationStoreProvider, localizationServiceProvider));
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      // The tracker is built from the parent's Application.
      this.providesGPSTracerProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesGPSTracerFactory.create(suggestLocationModuleParam, applicationProvider));
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
      // The tracking service combines the parent's IGtmService and MasterDataUsecase, built once
      // through DoubleCheck.
      this.providesTrackingServiceProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesTrackingServiceFactory.create(suggestLocationModuleParam, googleTagManagerServiceProvider, masterDataUsecaseProvider));
      // Last link: the first get() resolves the whole chain above; later calls return the same
      // view model.
      this.providesSearchLocationViewModelProvider = DoubleCheck.provider(SuggestLocationModule_ProvidesSearchLocationViewModelFactory.create(suggestLocationModuleParam, providesSuggestLocationServiceProvider, localizationServiceProvider, providesGPSTracerProvider, providesTrackingServiceProvider));
    }

    @Override
    public void inject(SuggestLocationActivity activity) {
      injectSuggestLocationActivity(activity);
    }

    private SuggestLocationActivity injectSuggestLocationActivity(SuggestLocationActivity instance) {
      // Going through the memoized provider means repeated inject calls on one component hand the
      // same view model to each activity.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesSearchLocationViewModelProvider.get());
      return instance;
    }

    /**
     * Adapters like this cache nothing; each get asks the parent component again.
     */
    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Retrofit get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing dependency fails here rather than deeper in the graph.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
      }
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

    private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
      private final AutoScout24Component autoScout24Component;

      DataStoreServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IDataStoreService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24Component;

      ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
      }
    }

    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24Component;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final AutoScout24Component autoScout24Component;

      MasterDataUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
      }
    }
  }

  // Both setters reject null with checkNotNull, and build throws IllegalStateException naming
  // whichever class was never set.
  public static final class Builder {
    private SuggestLocationModule suggestLocationModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder suggestLocationModule(SuggestLocationModule suggestLocationModule) {
      this.suggestLocationModule = Preconditions.checkNotNull(suggestLocationModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public SuggestLocationComponent build() {
      Preconditions.checkBuilderRequirement(suggestLocationModule, SuggestLocationModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Each build call yields an independent component with its own memoized objects.
      return new SuggestLocationComponentImpl(suggestLocationModule, autoScout24Component);
    }
  }
}
