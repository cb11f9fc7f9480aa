/*
 * Builds the dealer page vehicle detail component from a detail module and the shared dealer page
 * main component, then injects the detail activity. Each inject call assembles a fresh object
 * graph: localization and vehicle API, the tracking service, the leasing service, the detail
 * transformers and the view model. Every shared dependency is read from the main component. Only
 * the VehicleModule instance persists between injections, one per component.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.*;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerPageVehicleDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerDealerPageVehicleDetailComponent {
  /**
   * The only way in is builder().
   */
  private DaggerDealerPageVehicleDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class DealerPageVehicleDetailComponentImpl implements DealerPageVehicleDetailComponent {
    /**
     * Source of the dealer page and app-wide dependencies; each value read from it is checked
     * against null.
     */
    private final DealerPageMainComponent c;

    private final DealerPageVehicleDetailModule module;

    /**
     * Made by the component itself, since VehicleModule takes no arguments.
     */
    private final VehicleModule vehicleModule = new VehicleModule();

    private DealerPageVehicleDetailComponentImpl(DealerPageVehicleDetailModule module, DealerPageMainComponent c) {
      this.module = module;
      this.c = c;
    }

    /**
     * Assembles the detail transformer from one sub-transformer per section, all sharing the given
     * localization. Only the gallery reads the module's big-image flag, and only the summary gets
     * the favorite service.
     */
    private VehicleDetailWithoutSimilarVehiclesImpl vehicleDetailTransformerImpl(ILocalizationService l) {
      return new VehicleDetailWithoutSimilarVehiclesImpl(
          new DetailGalleryTransformerImpl(module.isBigImage(), l),
          new DetailSummaryTransformerImpl(Preconditions.checkNotNullFromComponent(c.favoriteService()), l),
          new DetailPropertiesTransformerImpl(l), new DetailExternalServiceTransformerImpl(l),
          new DetailEnergyTransformerImpl(l), new DetailCommentTransformerImpl(l),
          new DetailQualiLogoTransformerImpl(new TranslationBlockUiModelTransformerImpl(), l),
          new DetailEquipmentTransformerImpl(l), new DetailCashSentinelTransformerImpl(l),
          new DetailDocumentTransformerImpl(l), new DetailShareTransformerImpl(l), new DetailSellerTransformerImpl(l),
          new DetailFooterTransformerImpl(l),
          new DetailAppRatingTransformerImpl(l), l);
    }

    @Override
    public void inject(DealerPageVehicleDetailActivity instance) {
      // Localization is read once and reused for the API service, the view model and every
      // transformer.
      ILocalizationService l = Preconditions.checkNotNullFromComponent(c.localizationService());
      // This one API instance is shared by the leasing service and the view model below.
      IVehicleApiService api = vehicleModule.providesVehicleApiService(Preconditions.checkNotNullFromComponent(c.appRetrofit()), l);
      // Arguments follow the order providesViewModel declares. checkNotNullFromComponent throws if
      // the main component returns null for any of them.
      BaseActivity_MembersInjector.injectMViewModel(instance, module.providesViewModel(
          Preconditions.checkNotNullFromComponent(c.dealerPageVehicleService()),
          Preconditions.checkNotNullFromComponent(c.viewedVehicleService()), l,
          module.providesTrackingService(Preconditions.checkNotNullFromComponent(c.application()),
              Preconditions.checkNotNullFromComponent(c.googleTagManagerService()),
              Preconditions.checkNotNullFromComponent(c.nativeTrackingService()),
              Preconditions.checkNotNullFromComponent(c.branchService()),
              Preconditions.checkNotNullFromComponent(c.kruxService()),
              Preconditions.checkNotNullFromComponent(c.masterDataService()),
              Preconditions.checkNotNullFromComponent(c.screenTrackingService()),
              Preconditions.checkNotNullFromComponent(c.facebookService())),
          vehicleModule.providesLeasingService(api, vehicleModule.providesLeasingStore()),
          Preconditions.checkNotNullFromComponent(c.favoriteService()),
          new AppRatingUseCase(Preconditions.checkNotNullFromComponent(c.appRatingRepository())), api,
          Preconditions.checkNotNullFromComponent(c.userService()),
          Preconditions.checkNotNullFromComponent(c.dealerRatingService()),
          vehicleDetailTransformerImpl(l),
          Preconditions.checkNotNullFromComponent(c.masterDataService())));
      // The image loader is injected after the view model, also taken from the main component.
      VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(c.imageLoader()));
    }
  }

  /**
   * Both parts are required: the setters reject null right away, and build rejects a part that was
   * never set.
   */
  public static final class Builder {
    private DealerPageVehicleDetailModule dealerPageVehicleDetailModule;

    private DealerPageMainComponent dealerPageMainComponent;

    private Builder() {
    }

    public Builder dealerPageVehicleDetailModule(DealerPageVehicleDetailModule dealerPageVehicleDetailModule) {
      this.dealerPageVehicleDetailModule = Preconditions.checkNotNull(dealerPageVehicleDetailModule);
      return this;
    }

    public Builder dealerPageMainComponent(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = Preconditions.checkNotNull(dealerPageMainComponent);
      return this;
    }

    public DealerPageVehicleDetailComponent build() {
      // Throws IllegalStateException naming the missing class when its setter was never called.
      Preconditions.checkBuilderRequirement(dealerPageVehicleDetailModule, DealerPageVehicleDetailModule.class);
      Preconditions.checkBuilderRequirement(dealerPageMainComponent, DealerPageMainComponent.class);
      return new DealerPageVehicleDetailComponentImpl(dealerPageVehicleDetailModule, dealerPageMainComponent);
    }
  }
}
