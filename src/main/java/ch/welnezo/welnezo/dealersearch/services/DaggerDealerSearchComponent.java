/*
 * Builds the dealer-search object graph from a DealerSearchModule and a DealerSearchMainComponent,
 * then uses it to fill the view-model fields of the search activity and its two fragments. The
 * Builder collects both inputs, and build() will not continue unless each has been set.
 * DealerSearchComponentImpl then wires one Provider per binding in initialize. Bindings owned by
 * the parent component are read through small adapter providers that ask the parent on every
 * get(). Objects made by the module are wrapped in DoubleCheck, so each is created once per
 * component instance and then shared. As a result, the activity and fragments injected by one
 * component share the same last-search service and search tracking service instances.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchFragment;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchFragment_MembersInjector;
import ch.welnezo.welnezo.dealersearch.lastsearches.controllers.DealerLastSearchFragment;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point that only exposes builder(); the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerDealerSearchComponent {
  private DaggerDealerSearchComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module and the parent component. A second call to either setter replaces the
   * earlier value.
   */
  public static final class Builder {
    private DealerSearchModule dealerSearchModule;

    private DealerSearchMainComponent dealerSearchMainComponent;

    private Builder() {}

    public Builder dealerSearchModule(DealerSearchModule dealerSearchModule) {
      // Passing null fails here at once with a NullPointerException, rather than later at build().
      this.dealerSearchModule = Preconditions.checkNotNull(dealerSearchModule);
      return this;
    }

    public Builder dealerSearchMainComponent(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = Preconditions.checkNotNull(dealerSearchMainComponent);
      return this;
    }

    /**
     * If a setter was never called, checkBuilderRequirement throws an IllegalStateException naming
     * the missing class. Each call creates a separate component with its own caches.
     */
    public DealerSearchComponent build() {
      Preconditions.checkBuilderRequirement(dealerSearchModule, DealerSearchModule.class);
      Preconditions.checkBuilderRequirement(dealerSearchMainComponent, DealerSearchMainComponent.class);
      return new DealerSearchComponentImpl(dealerSearchModule, dealerSearchMainComponent);
    }
  }

  /**
   * One instance exists per build() call. Scoped objects live in its DoubleCheck fields, so they
   * are shared only within this instance; a second component gets fresh view models and services.
   */
  private static final class DealerSearchComponentImpl implements DealerSearchComponent {
    /**
     * Kept only so that showIDListener can be looked up during fragment injection. Every other
     * parent binding is reached through the adapter providers built in initialize.
     */
    private final DealerSearchMainComponent dealerSearchMainComponent;

    private final DealerSearchComponentImpl dealerSearchComponentImpl = this;

    /**
     * Fields typed with a module binding hold DoubleCheck-wrapped factories. Fields for parent
     * bindings hold plain adapters that do no caching.
     */
    private Provider<IDealerSearchViewModel> providesViewModelProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<IDealerNewSearchViewModel> providesNewSearchViewModelProvider;

    private Provider<IDealerLastSearchViewModel> providesLastSearchViewModelProvider;

    private Provider<IDealerSearchService> dealerSearchServiceProvider;

    private Provider<IDealerLastSearchService> providesLastSearchServiceProvider;

    private Provider<IDealerSearchTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<IDealerMasterDataService> dealerMasterDataServiceProvider;

    private Provider<IDealerLastSearchStore> dealerLastSearchStoreProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<IDealerLastSearchTrackingService> providesLastSearchTrackingServiceProvider;

    private DealerSearchComponentImpl(DealerSearchModule dealerSearchModuleParam,
        DealerSearchMainComponent dealerSearchMainComponentParam) {
      this.dealerSearchMainComponent = dealerSearchMainComponentParam;
      // initialize must run here, before any inject call, because every provider field is null
      // until it has run.
      initialize(dealerSearchModuleParam, dealerSearchMainComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DealerSearchModule dealerSearchModuleParam,
        final DealerSearchMainComponent dealerSearchMainComponentParam) {
      // Order matters: each factory captures the provider objects passed to create, so a provider
      // must be assigned before any factory that uses it is built. For example,
      // providesViewModelProvider takes the search service provider set here, the last-search
      // service provider and the tracking service provider, plus the localization and notification
      // providers.
      this.dealerSearchServiceProvider = new DealerSearchServiceProvider(dealerSearchMainComponentParam);
      // The last-search store provider is assigned inline because only this factory uses it. With
      // DoubleCheck, the first get() builds the last-search service and every later get() returns
      // that same object.
      this.providesLastSearchServiceProvider = DoubleCheck.provider(DealerSearchModule_ProvidesLastSearchServiceFactory.create(dealerSearchModuleParam, this.dealerLastSearchStoreProvider = new DealerLastSearchStoreProvider(dealerSearchMainComponentParam)));
      this.applicationProvider = new ApplicationProvider(dealerSearchMainComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(dealerSearchMainComponentParam);
      this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(dealerSearchMainComponentParam);
      // This single cached tracking service is handed to both the activity view model and the
      // new-search view model below.
      this.providesTrackingServiceProvider = DoubleCheck.provider(DealerSearchModule_ProvidesTrackingServiceFactory.create(dealerSearchModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(dealerSearchMainComponentParam);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(dealerSearchMainComponentParam);
      this.providesViewModelProvider = DoubleCheck.provider(DealerSearchModule_ProvidesViewModelFactory.create(dealerSearchModuleParam, dealerSearchServiceProvider, providesLastSearchServiceProvider, providesTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
      this.providesNewSearchViewModelProvider = DoubleCheck.provider(DealerSearchModule_ProvidesNewSearchViewModelFactory.create(dealerSearchModuleParam, dealerSearchServiceProvider, providesLastSearchServiceProvider, providesTrackingServiceProvider, localizationServiceProvider));
      this.dealerMasterDataServiceProvider = new DealerMasterDataServiceProvider(dealerSearchMainComponentParam);
      // The last-search tracking service needs only the GTM service, unlike the main tracking
      // service, which also takes the Application and native tracking.
      this.providesLastSearchTrackingServiceProvider = DoubleCheck.provider(DealerSearchModule_ProvidesLastSearchTrackingServiceFactory.create(dealerSearchModuleParam, googleTagManagerServiceProvider));
      // Uses the same cached search-side providers as the other view models, plus master data and
      // the separate last-search tracking service.
      this.providesLastSearchViewModelProvider = DoubleCheck.provider(DealerSearchModule_ProvidesLastSearchViewModelFactory.create(dealerSearchModuleParam, dealerSearchServiceProvider, providesLastSearchServiceProvider, dealerMasterDataServiceProvider, providesLastSearchTrackingServiceProvider, localizationServiceProvider));
    }

    /**
     * Each inject overload delegates to a private helper. Injecting the same target twice sets the
     * same cached view model again rather than a new one.
     */
    @Override
    public void inject(DealerSearchActivity dealerSearchActivity) {
      injectDealerSearchActivity(dealerSearchActivity);
    }

    @Override
    public void inject(DealerSearchFragment dealerSearchFragment) {
      injectDealerSearchFragment(dealerSearchFragment);
    }

    @Override
    public void inject(DealerLastSearchFragment dealerLastSearchFragment) {
      injectDealerLastSearchFragment(dealerLastSearchFragment);
    }

    private DealerSearchActivity injectDealerSearchActivity(DealerSearchActivity instance) {
      // The first get() here builds the activity view model and, through it, the cached
      // last-search and tracking services it depends on.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    private DealerSearchFragment injectDealerSearchFragment(DealerSearchFragment instance) {
      BaseFragment_MembersInjector.injectMViewModel(instance, providesNewSearchViewModelProvider.get());
      // The listener is fetched from the parent on every injection and is not cached here. If the
      // parent returns null, checkNotNullFromComponent throws a NullPointerException.
      DealerSearchFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.showIDListener()));
      return instance;
    }

    private DealerLastSearchFragment injectDealerLastSearchFragment(
        DealerLastSearchFragment instance) {
      // The last-search fragment receives its own view model type, separate from the new-search
      // fragment's.
      BaseFragment_MembersInjector.injectMViewModel(instance, providesLastSearchViewModelProvider.get());
      return instance;
    }

    /**
     * Adapter pattern shared by every nested provider below: get() calls the parent component each
     * time, keeps no copy, and turns a null result into a NullPointerException. Whether repeated
     * calls return one object is up to the parent.
     */
    private static final class DealerSearchServiceProvider implements Provider<IDealerSearchService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      DealerSearchServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public IDealerSearchService get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.dealerSearchService());
      }
    }

    /**
     * Feeds all three view models.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      LocalizationServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.localizationService());
      }
    }

    /**
     * Used only by the activity view model.
     */
    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      NotificationUsecaseProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.notificationUsecase());
      }
    }

    /**
     * Used only by the main search tracking service.
     */
    private static final class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      NativeTrackingServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public INativeTrackingService get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.nativeTrackingService());
      }
    }

    /**
     * Feeds both the main and the last-search tracking services.
     */
    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      GoogleTagManagerServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.googleTagManagerService());
      }
    }

    /**
     * Used only by the main search tracking service factory.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      ApplicationProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.application());
      }
    }

    /**
     * Read only when the cached last-search service is first built.
     */
    private static final class DealerLastSearchStoreProvider implements Provider<IDealerLastSearchStore> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      DealerLastSearchStoreProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public IDealerLastSearchStore get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.dealerLastSearchStore());
      }
    }

    /**
     * Used only by the last-search view model.
     */
    private static final class DealerMasterDataServiceProvider implements Provider<IDealerMasterDataService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      DealerMasterDataServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public IDealerMasterDataService get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.dealerMasterDataService());
      }
    }
  }
}
