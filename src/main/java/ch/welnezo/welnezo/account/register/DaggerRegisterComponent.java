/*
 * Assembles the registration object graph from a RegisterModule and an AutoScout24Component. The
 * Builder collects both, and build() creates RegisterComponentImpl. Its initialize method wires
 * parent-forwarding providers into the two module factories and wraps each factory in DoubleCheck,
 * so one component yields a single tracking service and a single view model. The tracking service
 * provider is built first because the view model factory consumes it. Both inject methods pull
 * from the same scoped view model provider, so a RegisterActivity and a RegisterFragment injected
 * by one component share one IRegisterViewModel.
 */
package ch.welnezo.welnezo.account.register;

import android.app.Application;

import ch.welnezo.welnezo.account.register.controllers.RegisterActivity;
import ch.welnezo.welnezo.account.register.controllers.RegisterFragment;
import ch.welnezo.welnezo.account.register.controllers.RegisterFragment_MembersInjector;
import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent {
  /**
   * Never instantiated; builder() is the only entry point.
   */
  private DaggerRegisterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Owns the provider graph; its fields are set once in initialize during construction and only
   * read afterwards.
   */
  private static final class RegisterComponentImpl implements RegisterComponent {
    private final RegisterComponentImpl registerComponentImpl = this;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<DmpService> dmpServiceProvider;

    private Provider<BeagleTrackingService> beagleTrackingServiceProvider;

    /**
     * Scoped by DoubleCheck in initialize: the first get builds the tracking service, and later
     * gets return that same object.
     */
    private Provider<IRegisterTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    /**
     * Also scoped by DoubleCheck; this single view model is what both inject methods hand out.
     */
    private Provider<IRegisterViewModel> providesViewModelProvider;

    /**
     * Reached only from Builder.build, which supplies a non-null module and an already-checked
     * parent.
     */
    private RegisterComponentImpl(RegisterModule registerModuleParam,
        AutoScout24Component autoScout24ComponentParam) {

      initialize(registerModuleParam, autoScout24ComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterModule registerModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);
      this.dmpServiceProvider = new DmpServiceProvider(autoScout24ComponentParam);
      this.beagleTrackingServiceProvider = new BeagleTrackingServiceProvider(autoScout24ComponentParam);
      // DoubleCheck caches the first result using thread-safe double-checked locking, so later
      // gets reuse the tracking service already built rather than calling the module again.
      this.providesTrackingServiceProvider = DoubleCheck.provider(RegisterModule_ProvidesTrackingServiceFactory.create(registerModuleParam, applicationProvider, googleTagManagerServiceProvider, branchServiceProvider, dmpServiceProvider, beagleTrackingServiceProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // Example: inject(RegisterActivity) calls get here first, which runs providesViewModel and,
      // through it, builds the tracking service. A later inject(RegisterFragment) receives the
      // cached view model and calls neither module method again.
      this.providesViewModelProvider = DoubleCheck.provider(RegisterModule_ProvidesViewModelFactory.create(registerModuleParam, applicationServiceProvider, userServiceProvider, providesTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(RegisterFragment fragment) {
      injectRegisterFragment(fragment);
    }

    /**
     * Fills the activity's base view model field; the first inject call of either kind triggers
     * construction of the view model.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Receives the same view model object as any activity injected by this component.
     */
    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's applicationService() to a Provider. get asks the parent on every call,
     * without caching, and throws NullPointerException if the parent returns null. The eight
     * providers below follow the same pattern, each for its own accessor.
     */
    private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
      private final AutoScout24Component autoScout24Component;

      ApplicationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IApplicationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
      }
    }

    private static final class UserServiceProvider implements Provider<IUserService> {
      private final AutoScout24Component autoScout24Component;

      UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IUserService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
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

    private static final class BranchServiceProvider implements Provider<BranchService> {
      private final AutoScout24Component autoScout24Component;

      BranchServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public BranchService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.branchService());
      }
    }

    private static final class DmpServiceProvider implements Provider<DmpService> {
      private final AutoScout24Component autoScout24Component;

      DmpServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public DmpService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dmpService());
      }
    }

    private static final class BeagleTrackingServiceProvider implements Provider<BeagleTrackingService> {
      private final AutoScout24Component autoScout24Component;

      BeagleTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public BeagleTrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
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

    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24Component;

      NotificationUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
      }
    }
  }

  public static final class Builder {
    /**
     * Optional: if left null, build() substitutes a new RegisterModule.
     */
    private RegisterModule registerModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; calling this again replaces the earlier
     * module.
     */
    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    /**
     * Rejects null at once; unlike the module, this parent has no default.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public RegisterComponent build() {
      // RegisterModule has an implicit no-argument constructor, so a missing module is simply
      // created here instead of being treated as an error.
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      // Throws IllegalStateException when autoScout24Component was never set.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new RegisterComponentImpl(registerModule, autoScout24Component);
    }
  }
}
