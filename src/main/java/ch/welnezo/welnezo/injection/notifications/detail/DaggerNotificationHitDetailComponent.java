/*
 * Builds the injector for NotificationHitDetailActivity. The Builder needs a
 * NotificationHitDetailModule and the parent component, and build() rejects a missing one. Each
 * inject call fetches the parent's services and builds a vehicle API service, a leasing service
 * and a tree of vehicle detail transformers. It asks the module for the view model and its
 * tracking service, then sets the activity's view model and image loader. Apart from the
 * VehicleModule, no instance is kept between inject calls.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.*;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.presentation.notifications.detail.NotificationHitDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerNotificationHitDetailComponent {
  private DaggerNotificationHitDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the module and parent component from the Builder; every dependency is obtained from them
   * at injection time.
   */
  private static final class NotificationHitDetailComponentImpl implements NotificationHitDetailComponent {
    private final AutoScout24Component c;

    private final NotificationHitDetailModule module;

    /**
     * Created with each component instance rather than passed to the Builder, so callers cannot
     * replace it.
     */
    private final VehicleModule vehicleModule = new VehicleModule();

    private NotificationHitDetailComponentImpl(NotificationHitDetailModule module, AutoScout24Component c) {
      this.module = module;
      this.c = c;
    }

    /**
     * Builds the detail transformer tree anew on each call. The same localization service goes to
     * every part and to the outer transformer. The gallery part also gets the module's big-image
     * flag, and the summary part gets the parent's favorite service.
     */
    private VehicleDetailTransformerImpl vehicleDetailTransformerImpl(ILocalizationService l) {
      return new VehicleDetailTransformerImpl(
          new DetailGalleryTransformerImpl(module.providesUseBigImageFlag(), l),
          new DetailSummaryTransformerImpl(Preconditions.checkNotNullFromComponent(c.favoriteService()), l),
          new DetailPropertiesTransformerImpl(l), new DetailExternalServiceTransformerImpl(l),
          new DetailEnergyTransformerImpl(l), new DetailCommentTransformerImpl(l),
          new DetailQualiLogoTransformerImpl(new TranslationBlockUiModelTransformerImpl(), l),
          new DetailEquipmentTransformerImpl(l), new DetailCashSentinelTransformerImpl(l),
          new DetailDocumentTransformerImpl(l), new DetailShareTransformerImpl(l), new DetailSellerTransformerImpl(l),
          new DetailAlternativeTransformerImpl(l), new DetailFooterTransformerImpl(l),
          new DetailAppRatingTransformerImpl(l), l);
    }

    @Override
    public void inject(NotificationHitDetailActivity instance) {
      // Fetched once and shared by the API service, view model and transformers.
      // checkNotNullFromComponent throws NullPointerException when the parent returns null, here
      // and in every such call below.
      ILocalizationService l = Preconditions.checkNotNullFromComponent(c.localizationService());
      // One API service per injection, used both by the leasing service and directly by the view
      // model.
      IVehicleApiService api = vehicleModule.providesVehicleApiService(Preconditions.checkNotNullFromComponent(c.appRetrofit()), l);
      // All arguments are evaluated before providesViewModel runs, so a null from any parent
      // service stops injection before the view model is set.
      BaseActivity_MembersInjector.injectMViewModel(instance, module.providesViewModel(
          Preconditions.checkNotNullFromComponent(c.notificationHitService()),
          Preconditions.checkNotNullFromComponent(c.vehicleAlternativeService()),
          Preconditions.checkNotNullFromComponent(c.viewedVehicleService()), l,
          module.providesTrackingService(Preconditions.checkNotNullFromComponent(c.application()),
              Preconditions.checkNotNullFromComponent(c.googleTagManagerService()),
              Preconditions.checkNotNullFromComponent(c.nativeTrackingService()),
              Preconditions.checkNotNullFromComponent(c.branchService()),
              Preconditions.checkNotNullFromComponent(c.kruxService()),
              Preconditions.checkNotNullFromComponent(c.masterDataService()),
              Preconditions.checkNotNullFromComponent(c.screenTrackingService()),
              Preconditions.checkNotNullFromComponent(c.facebookService())),
          Preconditions.checkNotNullFromComponent(c.favoriteService()),
          vehicleModule.providesLeasingService(api, vehicleModule.providesLeasingStore()),
          new AppRatingUseCase(Preconditions.checkNotNullFromComponent(c.appRatingRepository())), api,
          Preconditions.checkNotNullFromComponent(c.userService()),
          Preconditions.checkNotNullFromComponent(c.dealerRatingService()),
          vehicleDetailTransformerImpl(l),
          Preconditions.checkNotNullFromComponent(c.masterDataService())));
      // Set after the view model, so a null image loader throws with the view model already
      // injected.
      VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(c.imageLoader()));
    }
  }

  public static final class Builder {
    private NotificationHitDetailModule notificationHitDetailModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder notificationHitDetailModule(NotificationHitDetailModule notificationHitDetailModule) {
      // Null is rejected as soon as it is passed; calling a setter again replaces the earlier
      // value.
      this.notificationHitDetailModule = Preconditions.checkNotNull(notificationHitDetailModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public NotificationHitDetailComponent build() {
      // Both parts are required: if a setter was never called, build() throws
      // IllegalStateException. Each build() returns a new component over the same module and
      // parent.
      Preconditions.checkBuilderRequirement(notificationHitDetailModule, NotificationHitDetailModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new NotificationHitDetailComponentImpl(notificationHitDetailModule, autoScout24Component);
    }
  }
}
