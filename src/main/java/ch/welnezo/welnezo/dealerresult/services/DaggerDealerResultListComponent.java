/*
 * Wires the dealer result list component by hand. A Builder collects a DealerResultListModule,
 * defaulted if absent, and a required DealerResultComponent. The implementation wraps each
 * dependency of that parent component in a Provider and feeds those providers into two factories
 * from DealerResultListModule. Each factory is wrapped in DoubleCheck, so the tracking service and
 * the view model are created once per component instance. inject() then places that single view
 * model and the parent's show ID listener into a DealerResultListActivity. Values from the parent
 * are null-checked when they are requested, not when the component is built.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity;
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity_MembersInjector;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * builder() is the only way in; the private constructor blocks direct instances.
 */
public final class DaggerDealerResultListComponent {
  private DaggerDealerResultListComponent() {  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance is created per build() call. Its memoized tracking service and view model live as
   * long as this object does.
   */
  private static final class DealerResultListComponentImpl implements DealerResultListComponent {
    private Provider<IDealerResultService> dealerResultServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<IDealerResultListTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<IDealerResultListViewModel> providesViewModelProvider;

    /**
     * Kept so the show ID listener can be fetched at injection time instead of being captured
     * once.
     */
    private final DealerResultComponent dealerResultComponent;

    private final DealerResultListComponentImpl dealerResultListComponentImpl =
        this;

    private DealerResultListComponentImpl(
        DealerResultListModule dealerResultListModuleParam,
        DealerResultComponent dealerResultComponentParam) {
      this.dealerResultComponent = dealerResultComponentParam;
      // Only wires providers. None of the parent's getters run until some provider's get() is
      // called.
      initialize(dealerResultListModuleParam, dealerResultComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final DealerResultListModule dealerResultListModuleParam,
        final DealerResultComponent dealerResultComponentParam) {
      // The parent-backed providers do no caching, so every get() asks the parent again.
      this.dealerResultServiceProvider =
          new DealerResultServiceProvider(dealerResultComponentParam);
      this.applicationProvider = new ApplicationProvider(dealerResultComponentParam);
      this.googleTagManagerServiceProvider =
          new GoogleTagManagerServiceProvider(dealerResultComponentParam);
      this.nativeTrackingServiceProvider =
          new NativeTrackingServiceProvider(dealerResultComponentParam);
      // DoubleCheck keeps the first result, so every view model built by this component shares one
      // tracking service. This provider must be set up before the view model provider, which takes
      // it as an input.
      this.providesTrackingServiceProvider =
          DoubleCheck.provider(
              DealerResultListModule_ProvidesTrackingServiceFactory.create(
                  dealerResultListModuleParam,
                  applicationProvider,
                  googleTagManagerServiceProvider,
                  nativeTrackingServiceProvider));
      this.localizationServiceProvider =
          new LocalizationServiceProvider(dealerResultComponentParam);
      this.notificationUsecaseProvider =
          new NotificationUsecaseProvider(dealerResultComponentParam);
      // Also memoized, so injecting several activities through the same component instance gives
      // them all the same view model.
      this.providesViewModelProvider =
          DoubleCheck.provider(
              DealerResultListModule_ProvidesViewModelFactory.create(
                  dealerResultListModuleParam,
                  dealerResultServiceProvider,
                  providesTrackingServiceProvider,
                  localizationServiceProvider,
                  notificationUsecaseProvider));
    }

    @Override
    public void inject(DealerResultListActivity dealerResultListActivity) {
      injectDealerResultListActivity(dealerResultListActivity);
    }

    private DealerResultListActivity injectDealerResultListActivity(
        DealerResultListActivity instance) {
      // The first injection triggers the view model's construction, and with it the service clear
      // and first page fetch. Later injections reuse that instance.
      BaseActivity_MembersInjector.injectMViewModel(
          instance, providesViewModelProvider.get());
      // The listener is read from the parent on every injection and not cached. A null from the
      // parent throws here.
      DealerResultListActivity_MembersInjector.injectShowIDListener(
          instance,
          Preconditions.checkNotNullFromComponent(
              dealerResultComponent.showIDListener()));
      return instance;
    }

    /**
     * This class and the sibling provider classes below differ only in which parent getter they
     * delegate to. Each throws if the parent returns null.
     */
    private static final class DealerResultServiceProvider implements Provider<IDealerResultService> {
      private final DealerResultComponent dealerResultComponent;

      DealerResultServiceProvider(DealerResultComponent dealerResultComponent) {
        this.dealerResultComponent = dealerResultComponent;
      }

      @Override
      public IDealerResultService get() {
        return Preconditions.checkNotNullFromComponent(
            dealerResultComponent.dealerResultService());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final DealerResultComponent dealerResultComponent;

      ApplicationProvider(DealerResultComponent dealerResultComponent) {
        this.dealerResultComponent = dealerResultComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(dealerResultComponent.application());
      }
    }

    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final DealerResultComponent dealerResultComponent;

      GoogleTagManagerServiceProvider(DealerResultComponent dealerResultComponent) {
        this.dealerResultComponent = dealerResultComponent;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(
            dealerResultComponent.googleTagManagerService());
      }
    }

    private static final class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
      private final DealerResultComponent dealerResultComponent;

      NativeTrackingServiceProvider(DealerResultComponent dealerResultComponent) {
        this.dealerResultComponent = dealerResultComponent;
      }

      @Override
      public INativeTrackingService get() {
        return Preconditions.checkNotNullFromComponent(
            dealerResultComponent.nativeTrackingService());
      }
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final DealerResultComponent dealerResultComponent;

      LocalizationServiceProvider(DealerResultComponent dealerResultComponent) {
        this.dealerResultComponent = dealerResultComponent;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(
            dealerResultComponent.localizationService());
      }
    }

    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final DealerResultComponent dealerResultComponent;

      NotificationUsecaseProvider(DealerResultComponent dealerResultComponent) {
        this.dealerResultComponent = dealerResultComponent;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(
            dealerResultComponent.notificationUsecase());
      }
    }
  }

  /**
   * Collects the two inputs for build(). Setters reject null immediately, and calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private DealerResultListModule dealerResultListModule;

    private DealerResultComponent dealerResultComponent;

    private Builder() {
    }

    public Builder dealerResultListModule(DealerResultListModule dealerResultListModule) {
      this.dealerResultListModule = Preconditions.checkNotNull(dealerResultListModule);
      return this;
    }

    public Builder dealerResultComponent(DealerResultComponent dealerResultComponent) {
      this.dealerResultComponent = Preconditions.checkNotNull(dealerResultComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new default one. A missing parent component makes
     * checkBuilderRequirement throw, so dealerResultComponent(...) must be called before build().
     */
    public DealerResultListComponent build() {
      if (dealerResultListModule == null) {
        this.dealerResultListModule = new DealerResultListModule();
      }
      Preconditions.checkBuilderRequirement(dealerResultComponent, DealerResultComponent.class);
      return new DealerResultListComponentImpl(dealerResultListModule, dealerResultComponent);
    }
  }
}
