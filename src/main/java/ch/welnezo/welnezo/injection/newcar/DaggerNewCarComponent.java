/*
 * Wires the new-car screen. A builder collects a NewCarModule and an AutoScout24Component, and the
 * resulting component builds a chain of providers from which NewCarActivity receives its
 * NewCarViewModel. Application, IGtmService, ILocalizationService and NotificationUseCase come
 * from the AutoScout24Component through small adapter providers. The tracking service, transformer
 * and view model come from NewCarModule factories that are wrapped so each object is built once
 * per component.
 */
package ch.welnezo.welnezo.injection.newcar;

import android.app.Application;

import ch.welnezo.welnezo.presentation.newcar.NewCarActivity;
import ch.welnezo.welnezo.presentation.newcar.NewCarViewModel;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewCarComponent {
  private DaggerNewCarComponent() {
  }

  /**
   * Each call returns a fresh Builder, so components built from separate builders share no cached
   * objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewCarModule newCarModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so an absent module can only mean this
     * setter was never called.
     */
    public Builder newCarModule(NewCarModule newCarModule) {
      this.newCarModule = Preconditions.checkNotNull(newCarModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The AutoScout24Component is mandatory, and checkBuilderRequirement throws an
     * IllegalStateException if it was never set. A missing module is instead replaced by a default
     * NewCarModule.
     */
    public NewCarComponent build() {
      if (newCarModule == null) {
        this.newCarModule = new NewCarModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new NewCarComponentImpl(newCarModule, autoScout24Component);
    }
  }

  private static final class NewCarComponentImpl implements NewCarComponent {
    private final NewCarComponentImpl newCarComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get builds the view model and every later call, from
     * any thread, returns that same object for this component's lifetime.
     */
    private Provider<NewCarViewModel> providesViewModelProvider;

    private Provider<NewCarTrackingService> providesTrackingServiceProvider;

    private Provider<NewCarTransformer> providesTransformerProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private NewCarComponentImpl(NewCarModule newCarModule,
        AutoScout24Component autoScout24ComponentParam) {

      initialize(newCarModule, autoScout24ComponentParam);

    }

    /**
     * Creates providers in dependency order, because each create call captures provider fields
     * that must already be assigned; a field passed while still null would fail on the first get.
     * The tracking service factory needs the application and tag manager providers. The view model
     * factory needs the tracking, localization, transformer and notification providers, so it
     * comes last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NewCarModule newCarModule,
        final AutoScout24Component autoScout24ComponentParam) {
      // The four component-backed providers are left unwrapped, so each get asks the
      // AutoScout24Component again; only the objects built by the module are cached.
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.providesTrackingServiceProvider = DoubleCheck.provider(NewCarModule_ProvidesTrackingServiceFactory.create(newCarModule, applicationProvider, googleTagManagerServiceProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.providesTransformerProvider = DoubleCheck.provider(NewCarModule_ProvidesTransformerFactory.create(newCarModule, localizationServiceProvider));
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      this.providesViewModelProvider = DoubleCheck.provider(NewCarModule_ProvidesViewModelFactory.create(newCarModule, providesTrackingServiceProvider, localizationServiceProvider, providesTransformerProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(NewCarActivity activity) {
      injectNewCarActivity(activity);
    }

    /**
     * Sets the activity's view model through BaseActivity_MembersInjector. Because the provider
     * caches its value, every activity injected by the same component receives the same
     * NewCarViewModel instance.
     */
    private NewCarActivity injectNewCarActivity(NewCarActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the component's notificationUsecase accessor to a Provider. A null from the component
     * fails with a NullPointerException instead of being injected. The three providers below
     * follow the same pattern for their own accessors.
     */
    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24Component;

      NotificationUsecaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
      }
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24Component;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24Component;

      ApplicationProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
      }
    }
  }
}
