package ch.welnezo.welnezo.di;

import android.app.Application;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.App_MembersInjector;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Outer holder for the component implementation. The nested class is private, so code elsewhere
 * reaches it only through the AutoScout24AndroidInjectionComponent interface.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {

  /**
   * Exposes the parent AutoScout24Component's bindings to Android injection through one Provider
   * class per binding. Every provider holds the same parent reference and forwards to exactly one
   * of its methods.
   */
  private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
    /**
     * The parent component that all lookups go through. Every provider and injectApp read from
     * this one object, so swapping it changes every binding at once.
     */
    private final AutoScout24Component autoScout24Component;

    /**
     * Sets both members on the given App and returns that same instance, so a caller can inject
     * and keep using its own reference. The App is not replaced.
     */
    private App injectApp(App instance) {
      // The injector comes from dispatchingAndroidInjectorOfObject() on each call, not from a
      // field. Each injection therefore gets whatever that method builds at that moment.
      App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The App receives the parent component itself, not a copy. Later lookups made through App
      // reach the same bindings that these providers read.
      App_MembersInjector.injectAs24Component(instance, autoScout24Component);
      return instance;
    }

    /**
     * Both dispatcher providers have the type Provider<CoroutineDispatcher>. Only the parent
     * method each one calls tells default from IO, so wiring one in place of the other compiles
     * cleanly but runs work on the wrong dispatcher.
     */
    private static final class DefaultDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final AutoScout24Component autoScout24Component;

      /**
       * Stores the parent only and resolves nothing here. Building the provider stays cheap, and
       * the dispatcher is fetched only when get() runs.
       */
      DefaultDispatcherProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      /**
       * Calls the parent on every get() and keeps no cached value. Whether callers share one
       * dispatcher depends on how the parent scopes defaultDispatcher().
       */
      @Override
      public CoroutineDispatcher get() {
        // checkNotNullFromComponent throws a NullPointerException when the parent method returns
        // null, so a missing binding fails at the first get() and not later at the use site. Every
        // provider below relies on this same rule.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.defaultDispatcher());
      }
    }

    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final AutoScout24Component autoScout24Component;

      IoDispatcherProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public CoroutineDispatcher get() {
        // Same as the default dispatcher: the parent is asked on every call, and a null result
        // throws instead of reaching coroutine code.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.ioDispatcher());
      }
    }

    /**
     * Both Retrofit providers have the type Provider<Retrofit>. They differ only in calling
     * apiGatewayRetrofit() or retrofit() on the parent, so mixing them up sends requests through
     * the other client without any type error.
     */
    private static final class ApiGatewayRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      ApiGatewayRetrofitProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.apiGatewayRetrofit());
      }
    }

    /**
     * Calls the parent on every get(). Instance sharing for Retrofit therefore depends on the
     * parent's scoping of retrofit(), not on this class.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      RetrofitProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit());
      }
    }

    /**
     * Hands out whatever exposeFirebaseConfig() returns each time. Any caching of remote config
     * values has to happen in the parent or in FirebaseConfig itself.
     */
    private static final class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
      private final AutoScout24Component autoScout24Component;

      ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FirebaseConfig get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
      }
    }

    private static final class AppRatingServiceProvider implements Provider<AppRatingService> {
      private final AutoScout24Component autoScout24Component;

      AppRatingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public AppRatingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService());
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

    /**
     * The class name spells out GoogleTagManager while the type is IGtmService. Both refer to the
     * same parent method googleTagManagerService().
     */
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

    private static final class BranchServiceProvider implements Provider<BranchService> {
      private final AutoScout24Component autoScout24Component;

      BranchServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public BranchService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.branchService());
      }
    }

    private static final class PriceReductionServiceProvider implements Provider<PriceReductionService> {
      private final AutoScout24Component autoScout24Component;

      PriceReductionServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public PriceReductionService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.priceReductionService());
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

    private static final class KruxServiceProvider implements Provider<KruxService> {
      private final AutoScout24Component autoScout24Component;

      KruxServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public KruxService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.kruxService());
      }
    }

    private static final class GetVisitedVehiclesUseCaseProvider implements Provider<GetVisitedVehiclesUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetVisitedVehiclesUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetVisitedVehiclesUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesUseCase());
      }
    }

    private static final class GetVisitedVehicleDetailUseCaseProvider implements Provider<GetVisitedVehicleDetailUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetVisitedVehicleDetailUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetVisitedVehicleDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleDetailUseCase());
      }
    }

    /**
     * The class name follows the parent method getVisitedVehiclesWithPriceReductionUseCase(), but
     * the provided type is GetPriceDroppedVehiclesUseCase. Search by the type, not the name, when
     * tracing where it is bound.
     */
    private static final class GetVisitedVehiclesWithPriceReductionUseCaseProvider implements Provider<GetPriceDroppedVehiclesUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetVisitedVehiclesWithPriceReductionUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetPriceDroppedVehiclesUseCase get() {
        // Nothing is held between calls. A new or shared use case is returned according to the
        // parent method alone.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase());
      }
    }

    private static final class MarkVehicleAsVisitedUseCaseProvider implements Provider<MarkVehicleAsVisitedUseCase> {
      private final AutoScout24Component autoScout24Component;

      MarkVehicleAsVisitedUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public MarkVehicleAsVisitedUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.markVehicleAsVisitedUseCase());
      }
    }

    private static final class RemoveExpiredVehicleUseCaseProvider implements Provider<RemoveExpiredVehicleUseCase> {
      private final AutoScout24Component autoScout24Component;

      RemoveExpiredVehicleUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public RemoveExpiredVehicleUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.removeExpiredVehicleUseCase());
      }
    }

    private static final class AddSearchJobUseCaseProvider implements Provider<AddSearchJobUseCase> {
      private final AutoScout24Component autoScout24Component;

      AddSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public AddSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.addSearchJobUseCase());
      }
    }

    private static final class DeleteSearchJobUseCaseProvider implements Provider<DeleteSearchJobUseCase> {
      private final AutoScout24Component autoScout24Component;

      DeleteSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public DeleteSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.deleteSearchJobUseCase());
      }
    }

    private static final class GetSearchJobUseCaseProvider implements Provider<GetSearchJobUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getSearchJobUseCase());
      }
    }

    /**
     * The class name spells Usecase as the parent method does, while the type is
     * NotificationUseCase.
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

    /**
     * The class name says PreferenceManager while the type is PreferencesManager. The name matches
     * the parent method preferenceManager().
     */
    private static final class PreferenceManagerProvider implements Provider<PreferencesManager> {
      private final AutoScout24Component autoScout24Component;

      PreferenceManagerProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
      }
    }

    /**
     * Domain is fetched from the parent on each get(). A consumer that keeps the first value will
     * not see a later change, while one that keeps the provider will.
     */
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

    private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
      private final AutoScout24Component autoScout24Component;

      LocalizationUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public LocalizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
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
     * The class name and the parent method both use Usecase, matching the MasterDataUsecase type.
     */
    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final AutoScout24Component autoScout24Component;

      MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
      }
    }

    /**
     * Returns the Application held by the parent. A null there throws here, so consumers never see
     * a null Context.
     */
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

    private static final class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
      private final AutoScout24Component autoScout24Component;

      NativeTrackingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public INativeTrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.nativeTrackingService());
      }
    }

    private static final class FilterVisitedVehiclesUseCaseProvider implements Provider<FilterVisitedVehiclesUseCase> {
      private final AutoScout24Component autoScout24Component;

      FilterVisitedVehiclesUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FilterVisitedVehiclesUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.filterVisitedVehiclesUseCase());
      }
    }

    /**
     * Gson comes from the parent on every call. Serializers configured there apply to every
     * consumer of this provider.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AutoScout24Component autoScout24Component;

      GsonProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.gson());
      }
    }

    /**
     * Like the others, this defers to showIDListener() on the parent at each get() and keeps no
     * state beyond the parent reference.
     */
    private static final class ShowIDListenerProvider implements Provider<ShowIDListener> {
      private final AutoScout24Component autoScout24Component;

      ShowIDListenerProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ShowIDListener get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.showIDListener());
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

    /**
     * Reads facebookService() from the parent on every call. A null result throws at this point
     * rather than inside the caller.
     */
    private static final class FacebookServiceProvider implements Provider<FacebookService> {
      private final AutoScout24Component autoScout24Component;

      FacebookServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FacebookService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.facebookService());
      }
    }
  }
}
