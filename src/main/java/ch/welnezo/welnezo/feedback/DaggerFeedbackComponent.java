/*
 * Builds the object graph that gives FeedbackActivity its view model, from a FeedbackModule and an
 * AutoScout24Component that supplies shared services. A caller gets a Builder, sets the required
 * AutoScout24Component and optionally a module, then calls build(). The component wires its
 * providers once in initialize() but creates nothing until inject() asks for the view model. The
 * store, feedback service, tracking service and view model are each cached per component after
 * their first creation. The shared services are looked up on the AutoScout24Component whenever an
 * adapter's get() runs.
 */
package ch.welnezo.welnezo.feedback;

import android.app.Application;

import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFeedbackComponent {
  private DaggerFeedbackComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once through
   * Preconditions.checkNotNull, so a bad argument fails at the setter rather than later during
   * injection.
   */
  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * A missing module is replaced by a new FeedbackModule, which works because it has a
     * no-argument constructor and no fields. The AutoScout24Component has no default, so
     * checkBuilderRequirement throws IllegalStateException if it was never set.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new FeedbackComponentImpl(feedbackModule, autoScout24Component);
    }
  }

  /**
   * Each instance acts as one scope, because the cached providers live in its fields. Two built
   * components yield two separate view models, while repeated inject calls on one component share
   * a single one.
   */
  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final FeedbackComponentImpl feedbackComponentImpl = this;

    /**
     * Shared-service providers such as this one are thin, uncached adapters over the
     * AutoScout24Component; only the four module-backed providers are wrapped in DoubleCheck.
     */
    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<IDataStoreService> dataStoreServiceProvider;

    /**
     * DoubleCheck creates the store on the first get() and returns that same object on every later
     * call, with thread-safe locking.
     */
    private Provider<IFeedbackStore> providesStoreProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<IFeedbackService> providesFeedbackServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<IFeedbackTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<IFeedbackViewModel> providesViewModelProvider;

    private FeedbackComponentImpl(FeedbackModule feedbackModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      initialize(feedbackModuleParam, autoScout24ComponentParam);
    }

    /**
     * Assignment order matters. Each factory keeps the provider references it receives at create
     * time, so a provider must be assigned before any factory that depends on it. For example,
     * moving the providesStoreProvider line below the feedback service line would hand that
     * factory a null store provider, and its first get() would fail.
     */
    private void initialize(final FeedbackModule feedbackModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
      this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
      this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
      this.providesStoreProvider = DoubleCheck.provider(FeedbackModule_ProvidesStoreFactory.create(feedbackModuleParam, dataStoreServiceProvider));
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.providesFeedbackServiceProvider = DoubleCheck.provider(FeedbackModule_ProvidesFeedbackServiceFactory.create(feedbackModuleParam, applicationServiceProvider, appRetrofitProvider, providesStoreProvider, userServiceProvider));
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.providesTrackingServiceProvider = DoubleCheck.provider(FeedbackModule_ProvidesTrackingServiceFactory.create(feedbackModuleParam, applicationProvider, googleTagManagerServiceProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // The view model sits at the top of the chain. Its first get() pulls the feedback and
      // tracking services, which in turn pull the store and the shared services, so the whole
      // graph is built lazily on that single call.
      this.providesViewModelProvider = DoubleCheck.provider(FeedbackModule_ProvidesViewModelFactory.create(feedbackModuleParam, providesFeedbackServiceProvider, providesTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      // The first injection on this component builds the view model. Later injections, even into a
      // new activity instance, receive the same cached view model.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Defers the lookup: applicationService() is called on each get() rather than at build time.
     * checkNotNullFromComponent turns a null return into a NullPointerException instead of letting
     * null reach the module.
     */
    private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
      private final AutoScout24Component autoScout24Component;

      ApplicationServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IApplicationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
      }
    }

    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      AppRetrofitProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
      }
    }

    private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
      private final AutoScout24Component autoScout24Component;

      DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IDataStoreService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
      }
    }

    private static final class UserServiceProvider implements Provider<IUserService> {
      private final AutoScout24Component autoScout24Component;

      UserServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IUserService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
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

    /**
     * Last of the same adapters; the notification use case is consumed only by the view model
     * factory.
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
  }
}
