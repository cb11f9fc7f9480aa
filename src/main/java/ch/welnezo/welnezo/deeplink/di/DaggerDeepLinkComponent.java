/*
 * Wires the deep-link screen's dependencies with Dagger. The Builder collects a DeepLinkModule,
 * which defaults if absent, and a required parent component, and build() creates the component
 * implementation. The constructor chains providers so that the view-model factory receives a
 * Domain and a LocalizationUseCase pulled from the parent, plus a tracking service built from the
 * parent's IGtmService. Both the tracking service and the view model are wrapped in DoubleCheck,
 * so each component instance creates them at most once. inject() then fills an activity's branch
 * service, view model and config fields.
 */
package ch.welnezo.welnezo.deeplink.di;

import ch.welnezo.welnezo.deeplink.DeepLinkActivity;
import ch.welnezo.welnezo.deeplink.DeepLinkActivity_MembersInjector;
import ch.welnezo.welnezo.deeplink.DeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeepLinkComponent {
  private DaggerDeepLinkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class DeepLinkComponentImpl implements DeepLinkComponent {
    private final DeepLinkComponentImpl deepLinkComponentImpl = this;

    /**
     * Memoized provider that must be assigned before providesViewModelProvider, because the
     * view-model factory takes it as an input.
     */
    private Provider<DeepLinkTrackingService> providesTrackingServiceProvider;

    private Provider<DeepLinkViewModel> providesViewModelProvider;

    private final AutoScout24Component autoScout24Component;

    private DeepLinkComponentImpl(DeepLinkModule deepLinkModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      // initialize must run here, before any inject call, because both provider fields stay null
      // until it completes.
      initialize(deepLinkModuleParam, autoScout24ComponentParam);

    }

    private void initialize(final DeepLinkModule deepLinkModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      // The IGtmService adapter would query the parent on every factory call, but DoubleCheck
      // keeps the first tracking service, so the parent is asked only once per component.
      this.providesTrackingServiceProvider = DoubleCheck.provider(DeepLinkModule_ProvidesTrackingServiceFactory.create(deepLinkModuleParam, new GoogleTagManagerServiceProvider(autoScout24ComponentParam)));
      // This reads providesTrackingServiceProvider, so it must stay after the line above; swapping
      // the two would hand the factory a null provider. Every activity injected through this
      // component instance receives the same view model.
      this.providesViewModelProvider = DoubleCheck.provider(DeepLinkModule_ProvidesViewModelFactory.create(deepLinkModuleParam, new DomainProvider(autoScout24ComponentParam), providesTrackingServiceProvider, new LocalizationUseCaseProvider(autoScout24ComponentParam)));
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Values from the parent are null-checked at injection time, so a null throws
      // NullPointerException here instead of surfacing later in the activity.
      DeepLinkActivity_MembersInjector.injectBranchService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.branchService()));
      // The first call creates the view model, and with it the tracking service; later calls
      // return the cached instance.
      DeepLinkActivity_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
      DeepLinkActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig()));
      return instance;
    }

    /**
     * Adapts a parent accessor to Provider so module factories can take it; each get() asks the
     * parent again and rejects null.
     */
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

    private static final class DomainProvider implements Provider<Domain> {
      private final AutoScout24Component autoScout24Component;

      DomainProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Domain get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.domain());
      }
    }

    private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
      private final AutoScout24Component autoScout24Component;

      LocalizationUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public LocalizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
      }
    }
  }

  public static final class Builder {
    private DeepLinkModule deepLinkModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder deepLinkModule(DeepLinkModule deepLinkModuleParam) {
      // A null module is rejected immediately with NullPointerException rather than being replaced
      // by the default in build().
      this.deepLinkModule = Preconditions.checkNotNull(deepLinkModuleParam);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    public DeepLinkComponent build() {
      // A missing module is replaced by a default-constructed one, so calling deepLinkModule() is
      // optional.
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkModule();
      }
      // The parent component has no default: build() throws IllegalStateException if
      // autoScout24Component() was never called.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DeepLinkComponentImpl(deepLinkModule, autoScout24Component);
    }
  }
}
