/*
 * Builds the main screen's object graph on top of a parent component and injects it into
 * MainActivity. The Builder takes the parent, and the private implementation wires one Provider
 * per dependency in initialize. inject then pulls the view model, consent manager and splash-login
 * service into the activity. Providers that only forward to the parent ask it again on every
 * get(). The four wrapped in DoubleCheck create their object once and hand back that same instance
 * for the life of the component.
 */
package ch.welnezo.welnezo.main.di;

import ch.welnezo.welnezo.account.loginsplash.SplashLoginService;
import ch.welnezo.welnezo.account.loginsplash.SplashLoginServiceImpl;
import ch.welnezo.welnezo.account.loginsplash.SplashLoginServiceImpl_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase_Factory;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.main.MainActivity_MembersInjector;
import ch.welnezo.welnezo.main.tracking.MainTracking;
import ch.welnezo.welnezo.main.tracking.MainTrackingImpl;
import ch.welnezo.welnezo.main.tracking.MainTrackingImpl_Factory;
import ch.welnezo.welnezo.main.viewmodel.MainViewModel;
import ch.welnezo.welnezo.main.viewmodel.MainViewModelImpl;
import ch.welnezo.welnezo.main.viewmodel.MainViewModelImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl_Factory;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * These suppressions are needed for the raw Provider casts in initialize, which widen an
 * implementation's provider to its interface type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainComponent {
  // The constructor is private, so a component can only be obtained through builder() followed by
  // build().
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required dependency, the parent component, before build() may run.
  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException instead of later, during injection.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException naming the parent type if the setter was never called. Each
      // build() returns a new implementation with its own cached instances, so two components
      // never share a view model.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new MainComponentImpl(autoScout24Component);
    }
  }

  // Holds one Provider field per binding. The constructor sets every field once through
  // initialize, and after that the fields are only read.
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Kept so injectMainActivity can fetch the consent manager service straight from the parent,
     * since there is no provider field for it.
     */
    private final AutoScout24Component autoScout24Component;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<NotificationHitService> notificationHitServiceProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserPropertyCountUsecase> userPropertyCountUsecaseProvider;

    private Provider<DealerRatingService> dealerRatingServiceProvider;

    private Provider<SchedulersProvider> bindSchedulersProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<MainTrackingImpl> mainTrackingImplProvider;

    private Provider<MainTracking> bindTrackingProvider;

    private Provider<Domain> domainProvider;

    private Provider<MainViewModelImpl> mainViewModelImplProvider;

    private Provider<MainViewModel> bindViewModelProvider;

    private Provider<ch.welnezo.core.PreferencesManager> preferenceManagerProvider;

    private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

    private Provider<SplashLoginServiceImpl> splashLoginServiceImplProvider;

    private Provider<SplashLoginService> splashLoginServiceProvider;

    private MainComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      initialize(autoScout24ComponentParam);

    }

    /**
     * Order matters. Each create call captures the current value of the provider fields passed to
     * it, so every provider must be assigned above the line that uses it. Moving the
     * user-repository assignment below the use-case line, for example, would hand the use-case
     * factory a null provider, and the failure would show only when the view model is first built.
     */
    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.notificationHitServiceProvider = new NotificationHitServiceProvider(autoScout24ComponentParam);
      this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(autoScout24ComponentParam);
      // Not wrapped in DoubleCheck, so each get() makes a new use case. It is read only when the
      // cached view model is first created, so in practice there is one per component.
      this.userPropertyCountUsecaseProvider = UserPropertyCountUsecase_Factory.create(userRepositoryProvider, favoriteServiceProvider, userServiceProvider);
      this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
      // DoubleCheck makes get() build the schedulers implementation at most once per component and
      // return that instance afterwards. The cast lets the implementation's provider stand in for
      // Provider<SchedulersProvider>.
      this.bindSchedulersProvider = DoubleCheck.provider((Provider) SchedulersProviderImpl_Factory.create());
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.mainTrackingImplProvider = MainTrackingImpl_Factory.create(googleTagManagerServiceProvider);
      // mainTrackingImplProvider builds a new MainTrackingImpl on every call. The view model
      // factory receives this cached wrapper instead, so one tracking object serves the whole
      // component.
      this.bindTrackingProvider = DoubleCheck.provider((Provider) mainTrackingImplProvider);
      this.domainProvider = new DomainProvider(autoScout24ComponentParam);
      // Arguments follow the MainViewModelImpl constructor's parameter order, which the factory
      // passes through unchanged.
      this.mainViewModelImplProvider = MainViewModelImpl_Factory.create(localizationServiceProvider, userServiceProvider, notificationHitServiceProvider, favoriteServiceProvider, userPropertyCountUsecaseProvider, dealerRatingServiceProvider, bindSchedulersProvider, bindTrackingProvider, domainProvider);
      // The view model is scoped to the component. The first inject builds it together with its
      // unscoped dependencies. Later injections through the same component, even into a different
      // activity, receive that same instance.
      this.bindViewModelProvider = DoubleCheck.provider((Provider) mainViewModelImplProvider);
      this.preferenceManagerProvider = new PreferenceManagerProvider(autoScout24ComponentParam);
      this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
      // Shares userServiceProvider with the view model. That provider forwards to the parent on
      // each call, so both see whatever instance the parent returns.
      this.splashLoginServiceImplProvider = SplashLoginServiceImpl_Factory.create(preferenceManagerProvider, exposeFirebaseConfigProvider, userServiceProvider);
      this.splashLoginServiceProvider = DoubleCheck.provider((Provider) splashLoginServiceImplProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fills the activity's members in a fixed order: first the view model through the
     * base-activity injector, then the consent manager and splash-login service through the
     * activity's own injector. The first call triggers creation of the whole view-model graph, so
     * a null from any parent accessor surfaces here as a NullPointerException.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, bindViewModelProvider.get());
      // Fetched from the parent on every injection, with no caching in this component.
      MainActivity_MembersInjector.injectGdprConsentManagerService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.gdprConsentManagerService()));
      MainActivity_MembersInjector.injectSplashLoginService(instance, splashLoginServiceProvider.get());
      return instance;
    }

    /**
     * Forwards each get() to the parent's accessor instead of caching, so the object's lifetime is
     * whatever the parent gives. Every nested provider class below follows the same pattern for
     * its own accessor.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ILocalizationService get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null. A
        // missing binding therefore fails at the point of use instead of passing null into a
        // constructor.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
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

    private static final class NotificationHitServiceProvider implements Provider<NotificationHitService> {
      private final AutoScout24Component autoScout24Component;

      NotificationHitServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public NotificationHitService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationHitService());
      }
    }

    private static final class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
      private final AutoScout24Component autoScout24Component;

      FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IVehicleFavoriteService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final AutoScout24Component autoScout24Component;

      UserRepositoryProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userRepository());
      }
    }

    private static final class DealerRatingServiceProvider implements Provider<DealerRatingService> {
      private final AutoScout24Component autoScout24Component;

      DealerRatingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public DealerRatingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerRatingService());
      }
    }

    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24Component;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IGtmService get() {
        // This is passed only to the tracking factory. Because the tracking wrapper caches its
        // result, this get() runs at most once per component.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    private static final class DomainProvider implements Provider<Domain> {
      private final AutoScout24Component autoScout24Component;

      DomainProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Domain get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.domain());
      }
    }

    private static final class PreferenceManagerProvider implements Provider<ch.welnezo.core.PreferencesManager> {
      private final AutoScout24Component autoScout24Component;

      PreferenceManagerProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ch.welnezo.core.PreferencesManager get() {
        // Written with the fully qualified name even though PreferencesManager is also imported;
        // both refer to the same type.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
      }
    }

    private static final class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
      private final AutoScout24Component autoScout24Component;

      ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FirebaseConfig get() {
        // This is passed only to the splash-login factory, so it is read when the cached
        // splash-login service is first created.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
      }
    }
  }
}
