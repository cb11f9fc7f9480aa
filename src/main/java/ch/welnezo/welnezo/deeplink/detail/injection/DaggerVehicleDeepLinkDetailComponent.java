/*
 * Wires the linked-vehicle detail screen. A Builder collects the screen's
 * VehicleDeepLinkDetailModule and the parent AutoScout24Component, and the private implementation
 * fills the activity's view model and image loader from them. inject builds a new set of services,
 * transformers and a new view model on every call, taking shared services from the parent's
 * provision methods. Each value taken from the parent is null-checked, so a parent returning null
 * fails with an exception at injection instead of passing null into a constructor.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.*;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerVehicleDeepLinkDetailComponent {
  private DaggerVehicleDeepLinkDetailComponent() {
  }

  /**
   * Each call returns a new, empty Builder, and both setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class VehicleDeepLinkDetailComponentImpl implements VehicleDeepLinkDetailComponent {
    /**
     * Parent graph; localization, Retrofit, favourites, tracking backends and the image loader are
     * all read from it.
     */
    private final AutoScout24Component c;

    private final VehicleDeepLinkDetailModule module;

    /**
     * One VehicleModule per component instance; it supplies the vehicle API service and the
     * leasing store and service.
     */
    private final VehicleModule vehicleModule = new VehicleModule();

    private VehicleDeepLinkDetailComponentImpl(VehicleDeepLinkDetailModule module, AutoScout24Component c) {
      this.module = module;
      this.c = c;
    }

    /**
     * Assembles the detail transformer from fifteen section transformers that all share the one
     * localization service l. The gallery section also takes the module's big-image flag, and the
     * summary section takes the parent's favourite service.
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
    public void inject(VehicleDeepLinkDetailActivity instance) {
      // Localization is fetched once here and reused by the API service, the view model and every
      // transformer.
      ILocalizationService l = Preconditions.checkNotNullFromComponent(c.localizationService());
      // This single API instance feeds both the leasing service and the view model, so the two use
      // the same vehicle API service.
      IVehicleApiService api = vehicleModule.providesVehicleApiService(Preconditions.checkNotNullFromComponent(c.appRetrofit()), l);
      // The view model goes into BaseActivity's field. Its deep link service comes from a fresh
      // VehicleDeepLinkDetailMainModule on each inject, and its tracking service is built by the
      // module from eight parent services.
      BaseActivity_MembersInjector.injectMViewModel(instance, module.providesViewModel(
          new VehicleDeepLinkDetailMainModule().providesDeepLinkService(Preconditions.checkNotNullFromComponent(c.appRetrofit()), l),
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
          Preconditions.checkNotNullFromComponent(c.masterDataService()),
          vehicleDetailTransformerImpl(l)));
      // The image loader is set after the view model, directly on the
      // VehicleDetailRecyclerViewActivity field.
      VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(c.imageLoader()));
    }
  }

  public static final class Builder {
    private VehicleDeepLinkDetailModule vehicleDeepLinkDetailModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder vehicleDeepLinkDetailModule(VehicleDeepLinkDetailModule vehicleDeepLinkDetailModule) {
      // Null is rejected here at the setter, before build checks for the module's presence.
      this.vehicleDeepLinkDetailModule = Preconditions.checkNotNull(vehicleDeepLinkDetailModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public VehicleDeepLinkDetailComponent build() {
      // build throws if either setter was skipped, naming the missing type.
      Preconditions.checkBuilderRequirement(vehicleDeepLinkDetailModule, VehicleDeepLinkDetailModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Each build returns a new component; nothing caches one.
      return new VehicleDeepLinkDetailComponentImpl(vehicleDeepLinkDetailModule, autoScout24Component);
    }
  }
}
