/*
 * Builds the object graph for the dealer rating invitation screen from a required
 * AutoScout24Component and injects the activity's view model. The parent's rating service,
 * localization service, application, tag manager service and notification use case are reached
 * through small adapter providers that query the parent on each get and reject null. These feed
 * factories for the error message transformer, the invitation transformer, the tracking
 * implementation and the view model implementation. The last three are wrapped in DoubleCheck and
 * exposed under their interface types, so each is created once per component.
 */
package ch.welnezo.welnezo.injection.dealerratings;

import android.app.Application;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer;
import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer_Factory;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModel;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTracking;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTrackingImpl;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTrackingImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformer;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The suppressions cover the raw Provider casts in initialize that expose each implementation
 * provider under its interface type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDealerRatingInvitationComponent {
  private DaggerDealerRatingInvitationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  // No module takes part here, and the parent is not kept in a field. Everything reaches the
  // parent through the adapter providers captured in initialize.
  private static final class DealerRatingInvitationComponentImpl implements DealerRatingInvitationComponent {
    private final DealerRatingInvitationComponentImpl dealerRatingInvitationComponentImpl = this;

    private Provider<DealerRatingService> dealerRatingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider;

    private Provider<DealerRatingInvitationTransformerImpl> dealerRatingInvitationTransformerImplProvider;

    private Provider<DealerRatingInvitationTransformer> bindTransformerProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<DealerRatingInvitationTrackingImpl> dealerRatingInvitationTrackingImplProvider;

    private Provider<DealerRatingInvitationTracking> bindTrackingProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<DealerRatingInvitationViewModelImpl> dealerRatingInvitationViewModelImplProvider;

    private Provider<DealerRatingInvitationViewModel> bindsViewModelProvider;

    private DealerRatingInvitationComponentImpl(AutoScout24Component autoScout24ComponentParam) {

      initialize(autoScout24ComponentParam);

    }

    /**
     * Assignments follow dependency order because each factory captures the current provider
     * fields when it is created. Localization must exist before the error transformer, which must
     * exist before the invitation transformer, and so on up to the view model; a field still null
     * at capture time would fail only on get.
     */
    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      // This provider is not cached, but its only consumer is the invitation transformer factory,
      // whose result is cached. So one ApiErrorMessageTransformer is built per component.
      this.apiErrorMessageTransformerProvider = ApiErrorMessageTransformer_Factory.create(localizationServiceProvider);
      this.dealerRatingInvitationTransformerImplProvider = DealerRatingInvitationTransformerImpl_Factory.create(apiErrorMessageTransformerProvider, localizationServiceProvider);
      // The raw cast lets the implementation provider stand in for a provider of the interface.
      // DoubleCheck then returns the same transformer for every get.
      this.bindTransformerProvider = DoubleCheck.provider((Provider) dealerRatingInvitationTransformerImplProvider);
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.dealerRatingInvitationTrackingImplProvider = DealerRatingInvitationTrackingImpl_Factory.create(applicationProvider, googleTagManagerServiceProvider);
      // The same pattern applies here: one DealerRatingInvitationTrackingImpl per component, built
      // on first use from the application and the tag manager service.
      this.bindTrackingProvider = DoubleCheck.provider((Provider) dealerRatingInvitationTrackingImplProvider);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // The view model factory receives the cached transformer and tracking providers, so any view
      // model it builds shares those two instances. The notification use case, however, is looked
      // up from the parent each time.
      this.dealerRatingInvitationViewModelImplProvider = DealerRatingInvitationViewModelImpl_Factory.create(dealerRatingServiceProvider, bindTransformerProvider, bindTrackingProvider, notificationUsecaseProvider);
      // Caching here means repeated inject calls on one component give every activity the same
      // view model instance.
      this.bindsViewModelProvider = DoubleCheck.provider((Provider) dealerRatingInvitationViewModelImplProvider);
    }

    @Override
    public void inject(DealerRatingInvitationActivity activity) {
      injectDealerRatingInvitationActivity(activity);
    }

    private DealerRatingInvitationActivity injectDealerRatingInvitationActivity(
        DealerRatingInvitationActivity instance) {
      // The first get triggers construction of the whole chain: view model, invitation
      // transformer, error transformer and tracking, plus lookups of the parent services they
      // need.
      BaseActivity_MembersInjector.injectViewModel(instance, bindsViewModelProvider.get());
      return instance;
    }

    /**
     * Each adapter like this one holds the parent and calls its accessor on every get without
     * caching, throwing NullPointerException if the parent returns null. A null dependency
     * therefore surfaces only when it is first needed, not at build time.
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

    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24ComponentParam;

      NotificationUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.notificationUsecase());
      }
    }

    private static final class DealerRatingServiceProvider implements Provider<DealerRatingService> {
      private final AutoScout24Component autoScout24ComponentParam;

      DealerRatingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public DealerRatingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.dealerRatingService());
      }
    }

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
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The setter already throws NullPointerException on null, so this check only catches a setter
     * that was never called. In that case checkBuilderRequirement throws IllegalStateException
     * naming AutoScout24Component.
     */
    public DealerRatingInvitationComponent build() {
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DealerRatingInvitationComponentImpl(autoScout24Component);
    }
  }
}
