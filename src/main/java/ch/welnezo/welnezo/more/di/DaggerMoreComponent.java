/*
 * Builds the object graph for the More screen and its account bottom sheet from a parent
 * AutoScout24Component. The builder takes that parent, and the implementation wires a chain of
 * providers once in initialize. The two inject methods then pull a view model from that chain and
 * hand it to the fragment. Parent services are fetched lazily through forwarding providers, while
 * the schedulers, the tracking object and the two view models are each wrapped in DoubleCheck, so
 * one component instance hands out one of each. The parent is not called while the graph is being
 * wired.
 */
package ch.welnezo.welnezo.more.di;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase_Factory;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.more.AccountBottomSheetFragment;
import ch.welnezo.welnezo.more.AccountBottomSheetFragment_MembersInjector;
import ch.welnezo.welnezo.more.MoreFragment;
import ch.welnezo.welnezo.more.tracking.MoreTracking;
import ch.welnezo.welnezo.more.tracking.MoreTrackingImpl;
import ch.welnezo.welnezo.more.tracking.MoreTrackingImpl_Factory;
import ch.welnezo.welnezo.more.viewmodel.AccountViewModel;
import ch.welnezo.welnezo.more.viewmodel.AccountViewModelImpl;
import ch.welnezo.welnezo.more.viewmodel.AccountViewModelImpl_Factory;
import ch.welnezo.welnezo.more.viewmodel.MoreViewModel;
import ch.welnezo.welnezo.more.viewmodel.MoreViewModelImpl;
import ch.welnezo.welnezo.more.viewmodel.MoreViewModelImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl_Factory;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreComponent {
  private DaggerMoreComponent() {
  }

  /**
   * Entry point: callers chain autoScout24Component(...) and then build(), and build fails if the
   * parent was never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required dependency. Each build() call creates a separate component with
   * its own cached instances.
   */
  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null parent is rejected here with a NullPointerException, so the only way to reach
      // build() without one is to skip this call.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public MoreComponent build() {
      // Throws IllegalStateException when autoScout24Component(...) was never called, instead of
      // failing later inside a provider.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new MoreComponentImpl(autoScout24Component);
    }
  }

  /**
   * Holds the provider graph: every field is assigned once in initialize and afterwards only read,
   * either by later lines of initialize or by the inject methods.
   */
  private static final class MoreComponentImpl implements MoreComponent {
    private final MoreComponentImpl moreComponentImpl = this;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<IUserService> userServiceProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the schedulers, tracking and view-model providers, so no
     * caching happens at this level.
     */
    private Provider<UserPropertyCountUsecase> userPropertyCountUsecaseProvider;

    private Provider<DealerRatingService> dealerRatingServiceProvider;

    /**
     * Cached per component, and this one provider feeds both view-model factories.
     */
    private Provider<SchedulersProvider> providesSchedulersProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<BeagleTrackingService> beagleTrackingServiceProvider;

    private Provider<MoreTrackingImpl> moreTrackingImplProvider;

    /**
     * Cached per component; both the MoreViewModelImpl and AccountViewModelImpl factories draw
     * from this one provider.
     */
    private Provider<MoreTracking> providesTrackingProvider;

    private Provider<MoreViewModelImpl> moreViewModelImplProvider;

    private Provider<MoreViewModel> provideMoreViewModelProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<AccountViewModelImpl> accountViewModelImplProvider;

    /**
     * Cached AccountViewModel provider, read only by injectAccountBottomSheetFragment.
     */
    private Provider<AccountViewModel> provideMoreViewModelProvider2;

    private MoreComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      initialize(autoScout24ComponentParam);
    }

    /**
     * Order matters, because each factory and each DoubleCheck wrapper captures the provider
     * reference it is given at that moment. If the DoubleCheck line for tracking ran before the
     * MoreTrackingImpl factory was assigned, it would be handed null and fail at construction.
     */
    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(autoScout24ComponentParam);
      this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.userPropertyCountUsecaseProvider = UserPropertyCountUsecase_Factory.create(userRepositoryProvider, favoriteServiceProvider, userServiceProvider);
      this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
      // SchedulersProviderImpl needs nothing from the parent, so its factory is created with no
      // arguments and then cached.
      this.providesSchedulersProvider = DoubleCheck.provider((Provider) SchedulersProviderImpl_Factory.create());
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.beagleTrackingServiceProvider = new BeagleTrackingServiceProvider(autoScout24ComponentParam);
      this.moreTrackingImplProvider = MoreTrackingImpl_Factory.create(googleTagManagerServiceProvider, beagleTrackingServiceProvider);
      // The first get() runs the MoreTrackingImpl factory, and every later get() returns that same
      // object; the cast lets the result be stored as Provider<MoreTracking>.
      this.providesTrackingProvider = DoubleCheck.provider((Provider) moreTrackingImplProvider);
      // Receives the cached tracking and schedulers providers, not the raw factories, so these are
      // the same providers handed to the account view model.
      this.moreViewModelImplProvider = MoreViewModelImpl_Factory.create(localizationServiceProvider, userPropertyCountUsecaseProvider, userServiceProvider, dealerRatingServiceProvider, providesSchedulersProvider, providesTrackingProvider);
      this.provideMoreViewModelProvider = DoubleCheck.provider((Provider) moreViewModelImplProvider);
      this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
      this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(applicationServiceProvider, localizationServiceProvider, userServiceProvider, providesSchedulersProvider, providesTrackingProvider);
      this.provideMoreViewModelProvider2 = DoubleCheck.provider((Provider) accountViewModelImplProvider);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(
        AccountBottomSheetFragment accountBottomSheetFragment) {
      injectAccountBottomSheetFragment(accountBottomSheetFragment);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      // The first call creates the view model, and later injections through this component receive
      // the same instance, so a recreated fragment keeps it for as long as this component lives.
      BaseFragment_MembersInjector.injectMViewModel(instance, provideMoreViewModelProvider.get());
      return instance;
    }

    private AccountBottomSheetFragment injectAccountBottomSheetFragment(
        AccountBottomSheetFragment instance) {
      // Same pattern for the bottom sheet: one AccountViewModel per component, returned again on
      // repeated injections.
      AccountBottomSheetFragment_MembersInjector.injectAccountViewModel(instance, provideMoreViewModelProvider2.get());
      return instance;
    }

    /**
     * Forwards each get() to the parent component without caching, and throws NullPointerException
     * if the parent returns null. The nested providers below follow the same pattern for their own
     * parent method.
     */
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
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    private static final class BeagleTrackingServiceProvider implements Provider<BeagleTrackingService> {
      private final AutoScout24Component autoScout24Component;

      BeagleTrackingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public BeagleTrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
      }
    }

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
  }
}
