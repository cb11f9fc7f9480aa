/*
 * Builds the push search job injection graph on top of a parent AutoScout24Component. The Builder
 * requires the parent, and the component implementation wires all its providers once in its
 * constructor. Each leaf provider forwards to one parent accessor with a null check on every call.
 * The tracking service, transformer and view model are wrapped in DoubleCheck, so each is created
 * at most once per built component. inject() then gives the activity that cached view model
 * together with the parent's Firebase config, which is fetched fresh on each call.
 */
package ch.welnezo.welnezo.injection.notifications.searchjobs;

import android.app.Application;

import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModel;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModelImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingService;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingServiceImpl_Factory;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformer;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformerImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the builder entry point; the private constructor keeps the class from being
 * instantiated.
 */
public final class DaggerPushSearchJobComponent {
  private DaggerPushSearchJobComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until autoScout24Component() is called; build() refuses to proceed while it is
     * unset.
     */
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null argument throws here at once, so the failure appears at the call that passed null
      // rather than later in build().
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public PushSearchJobComponent build() {
      // Throws an IllegalStateException when autoScout24Component() was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Every build() returns a new implementation with its own DoubleCheck caches, so two built
      // components never share a view model, transformer or tracking service.
      return new PushSearchJobComponentImpl(autoScout24Component);
    }
  }

  private static final class PushSearchJobComponentImpl implements PushSearchJobComponent {
    private final AutoScout24Component autoScout24Component;

    private final PushSearchJobComponentImpl pushSearchJobComponentImpl = this;

    private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

    private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<PushSearchJobTrackingServiceImpl> pushSearchJobTrackingServiceImplProvider;

    private Provider<PushSearchJobTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<PushSearchJobTransformerImpl> pushSearchJobTransformerImplProvider;

    private Provider<PushSearchJobTransformer> providesTransformerProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<PushSearchJobViewModelImpl> pushSearchJobViewModelImplProvider;

    private Provider<PushSearchJobViewModel> providesViewModelProvider;

    private PushSearchJobComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      // The whole provider graph is wired during construction, so inject() can rely on every field
      // being set.
      initialize(autoScout24ComponentParam);

    }

    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      // These leaf providers only store the parent; nothing is fetched from it until a get() call
      // reaches them.
      this.getSearchJobUseCaseProvider = new GetSearchJobUseCaseProvider(autoScout24ComponentParam);
      this.deleteSearchJobUseCaseProvider = new DeleteSearchJobUseCaseProvider(autoScout24ComponentParam);
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      // Each provider must be assigned before it is passed to a factory, because the factory keeps
      // the reference it receives; passing a field that is still null would leave the factory
      // holding null.
      this.pushSearchJobTrackingServiceImplProvider = PushSearchJobTrackingServiceImpl_Factory.create(applicationProvider, googleTagManagerServiceProvider);
      // DoubleCheck keeps the first instance the factory creates and returns it on later calls,
      // with locking for concurrent first access. The raw cast lets a provider of the
      // implementation type be stored as a provider of the interface type.
      this.providesTrackingServiceProvider = DoubleCheck.provider((Provider) pushSearchJobTrackingServiceImplProvider);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
      // Arguments are given in the order the transformer factory's create method declares them:
      // master data first, then localization.
      this.pushSearchJobTransformerImplProvider = PushSearchJobTransformerImpl_Factory.create(masterDataUsecaseProvider, localizationServiceProvider);
      this.providesTransformerProvider = DoubleCheck.provider((Provider) pushSearchJobTransformerImplProvider);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // The view model receives the cached tracking and transformer providers, but the search job,
      // localization and notification providers are uncached and go to the parent each time they
      // are asked.
      this.pushSearchJobViewModelImplProvider = PushSearchJobViewModelImpl_Factory.create(getSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, providesTrackingServiceProvider, localizationServiceProvider, providesTransformerProvider, notificationUsecaseProvider);
      // Caching here means every activity injected through this component instance shares a single
      // view model.
      this.providesViewModelProvider = DoubleCheck.provider((Provider) pushSearchJobViewModelImplProvider);
    }

    @Override
    public void inject(PushSearchJobActivity pushSearchJobActivity) {
      injectPushSearchJobActivity(pushSearchJobActivity);
    }

    private PushSearchJobActivity injectPushSearchJobActivity(PushSearchJobActivity instance) {
      // The first injection triggers creation of the view model and its cached dependencies; later
      // injections through the same component reuse them.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      // The Firebase config is not cached; the parent is asked on every injection, and a null
      // return throws a NullPointerException.
      PushSearchJobActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig()));
      return instance;
    }

    /**
     * Same pattern as the other nested providers: it holds the parent and calls one accessor on
     * every get(), with no caching of its own.
     */
    private static final class GetSearchJobUseCaseProvider implements Provider<GetSearchJobUseCase> {
      private final AutoScout24Component autoScout24ComponentParam;

      GetSearchJobUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public GetSearchJobUseCase get() {
        // checkNotNullFromComponent throws a NullPointerException when the parent's accessor
        // returns null, so a missing binding fails at the point of use.
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.getSearchJobUseCase());
      }
    }

    /**
     * Feeds only the view model factory, so it is consulted at most once per component, when the
     * cached view model is first built.
     */
    private static final class DeleteSearchJobUseCaseProvider implements Provider<DeleteSearchJobUseCase> {
      private final AutoScout24Component autoScout24ComponentParam;

      DeleteSearchJobUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public DeleteSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.deleteSearchJobUseCase());
      }
    }

    /**
     * Consumed only by the tracking service factory, whose DoubleCheck wrapper limits lookups to
     * one per component.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24ComponentParam;

      ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.application());
      }
    }

    /**
     * Also consumed only by the tracking service factory, alongside the application provider.
     */
    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24ComponentParam;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.googleTagManagerService());
      }
    }

    /**
     * Shared by the transformer and view model factories; because it is uncached, each of them
     * makes its own request to the parent.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24ComponentParam;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.localizationService());
      }
    }

    /**
     * Feeds only the transformer factory.
     */
    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final AutoScout24Component autoScout24ComponentParam;

      MasterDataUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.masterDataUsecase());
      }
    }

    /**
     * Passed only to the view model factory, so it is looked up when the cached view model is
     * first created.
     */
    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24ComponentParam;

      NotificationUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public NotificationUseCase get() {
        // The parent accessor's name differs in casing from the NotificationUseCase type, but it
        // is called exactly as the parent declares it.
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.notificationUsecase());
      }
    }
  }
}
