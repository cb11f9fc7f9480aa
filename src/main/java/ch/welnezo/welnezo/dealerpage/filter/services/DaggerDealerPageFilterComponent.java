/*
 * Dagger component implementation that wires the dealer filter screen. The builder requires both
 * the filter module and the main component, and build() passes them to the implementation, which
 * creates all providers once in initialize(). The plain providers read their objects from the main
 * component on each get, while the tracking service and the view model are wrapped in DoubleCheck
 * so each component instance creates them only once. inject() hands the cached view model to the
 * activity through the base activity members injector.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterActivity;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDealerPageFilterComponent {
  /**
   * Instances come only from builder(); this class is just a namespace for the builder and the
   * implementation.
   */
  private DaggerDealerPageFilterComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DealerPageFilterModule dealerPageFilterModule;

    private DealerPageFilterMainComponent dealerPageFilterMainComponent;

    private Builder() {}

    /**
     * A null module is rejected immediately rather than at build time.
     */
    public Builder dealerPageFilterModule(DealerPageFilterModule dealerPageFilterModule) {
      this.dealerPageFilterModule = Preconditions.checkNotNull(dealerPageFilterModule);
      return this;
    }

    public Builder dealerPageFilterMainComponent(
        DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = Preconditions.checkNotNull(dealerPageFilterMainComponent);
      return this;
    }

    /**
     * Both checkBuilderRequirement calls throw IllegalStateException if either setter was never
     * called, so the module and the main component are both mandatory.
     */
    public DealerPageFilterComponent build() {
      Preconditions.checkBuilderRequirement(dealerPageFilterModule, DealerPageFilterModule.class);
      Preconditions.checkBuilderRequirement(
          dealerPageFilterMainComponent, DealerPageFilterMainComponent.class);
      return new DealerPageFilterComponentImpl(dealerPageFilterModule, dealerPageFilterMainComponent);
    }
  }

  private static final class DealerPageFilterComponentImpl implements DealerPageFilterComponent {
    private final DealerPageFilterComponentImpl dealerPageFilterComponentImpl = this;

    /**
     * All provider fields are assigned exactly once, in initialize(), during construction.
     */
    private Provider<Application> applicationProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<IDealerPageFilterService> dealerPageFilterServiceProvider;

    private Provider<IGtmService> googleTagManagerProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<IDealerPageFilterViewModel> providesViewModelProvider;

    private Provider<IDealerPageFilterTrackingService> providesTrackingServiceProvider;

    private DealerPageFilterComponentImpl(DealerPageFilterModule dealerPageFilterModuleParam,
        DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
      initialize(dealerPageFilterModuleParam, dealerPageFilterMainComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DealerPageFilterModule dealerPageFilterModuleParam,
        final DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
      // These providers keep no value of their own; each get() asks the main component again.
      this.applicationProvider = new ApplicationProvider(dealerPageFilterMainComponentParam);
      this.localizationServiceProvider =
          new LocalizationServiceProvider(dealerPageFilterMainComponentParam);
      this.dealerPageFilterServiceProvider =
          new DealerPageFilterServiceProvider(dealerPageFilterMainComponentParam);
      this.googleTagManagerProvider =
          new GoogleTagManagerServiceProvider(dealerPageFilterMainComponentParam);
      // The tracking service factory receives applicationProvider and googleTagManagerProvider as
      // they are now, so those two must be assigned before this line; DoubleCheck then caches the
      // first created tracking service for the component's lifetime.
      this.providesTrackingServiceProvider = DoubleCheck.provider(DealerPageFilterModule_ProvidesTrackingServiceFactory.create(dealerPageFilterModuleParam, applicationProvider, googleTagManagerProvider));
      this.notificationUsecaseProvider =
          new NotificationUsecaseProvider(dealerPageFilterMainComponentParam);
      // This must come after the tracking, filter service, localization and notification providers
      // are assigned, because the factory keeps those references; DoubleCheck means every
      // injection from this component gets the same view model.
      this.providesViewModelProvider = DoubleCheck.provider(DealerPageFilterModule_ProvidesViewModelFactory.create(dealerPageFilterModuleParam, dealerPageFilterServiceProvider, providesTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(DealerPageFilterActivity activity) {
      injectDealerPageFilterActivity(activity);
    }

    private DealerPageFilterActivity injectDealerPageFilterActivity(DealerPageFilterActivity instance) {
      // The first call creates the view model together with its cached tracking service; later
      // calls return the same instance.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the main component's application() method to the Provider interface the module
     * factories expect.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      ApplicationProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public Application get() {
        // checkNotNullFromComponent throws if the main component returns null, so a missing
        // binding fails at the point of use.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.application());
      }
    }

    /**
     * Adapts the main component's localization service to a Provider, passed both to the view
     * model factory and to the base view model.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      LocalizationServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public ILocalizationService get() {
        // Fetched anew from the main component on each call; any caching is left to the main
        // component.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.localizationService());
      }
    }

    private static final class DealerPageFilterServiceProvider implements Provider<IDealerPageFilterService> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      DealerPageFilterServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public IDealerPageFilterService get() {
        // The filter service comes from the main component, so this screen uses the same binding
        // that the main component exposes.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.dealerPageFilterService());
      }
    }

    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      GoogleTagManagerServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public IGtmService get() {
        // Used only as an input to the tracking service factory, which DoubleCheck calls once.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.googleTagManagerService());
      }
    }

    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      NotificationUsecaseProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public NotificationUseCase get() {
        // Supplies the notification use case the view model reads its current token from when it
        // tracks the screen.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.notificationUsecase());
      }
    }
  }
}
