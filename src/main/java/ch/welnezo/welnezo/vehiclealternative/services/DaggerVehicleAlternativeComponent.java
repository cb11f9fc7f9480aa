/*
 * Builds the object graph for the alternative detail screen. A Builder takes the detail module and
 * the app-wide AutoScout24Component, rejects null for either and fails build if one is missing.
 * inject assembles a new VehicleAlternativeViewModelImpl from services the parent exposes, a
 * vehicle API and leasing service from its own VehicleModule, and a chain of detail transformers,
 * then sets it and the image loader on the activity. The activity calls initWith on that view
 * model right after inject, so inject must have set it.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.*;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeActivity;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeViewModelImpl;

import dagger.internal.Preconditions;

public final class DaggerVehicleAlternativeComponent {
  /**
   * Only builder() creates components; this class holds no state.
   */
  private DaggerVehicleAlternativeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class VehicleAlternativeComponentImpl implements VehicleAlternativeComponent {
    /**
     * The parent component; each service taken from it is checked, so a null throws
     * NullPointerException during inject.
     */
    private final AutoScout24Component c;

    private final AlternativeDetailModule module;

    /**
     * Created once per component and reused by every inject call on it.
     */
    private final VehicleModule vehicleModule = new VehicleModule();

    private VehicleAlternativeComponentImpl(AlternativeDetailModule module, AutoScout24Component c) {
      this.module = module;
      this.c = c;
    }

    /**
     * Builds every detail section transformer around one localization service; only the gallery
     * transformer reads the module, taking its image-size flag, which the activity fills from
     * "extra.bigImage" with default true. A new chain is built on each inject.
     */
    private VehicleDetailTransformerImpl vehicleDetailTransformerImpl(ILocalizationService l) {
      return new VehicleDetailTransformerImpl(
          new DetailGalleryTransformerImpl(module.isBigImageSize(), l),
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
    public void inject(VehicleAlternativeActivity instance) {
      ILocalizationService l = Preconditions.checkNotNullFromComponent(c.localizationService());
      // Created once per inject and passed both to the leasing service and straight to the view
      // model, so both use the same API instance.
      IVehicleApiService api = vehicleModule.providesVehicleApiService(Preconditions.checkNotNullFromComponent(c.appRetrofit()), l);
      // Nothing is cached: each inject builds a new view model, tracking service and transformer
      // chain. Master data and Facebook services are fetched from the parent twice, each fetch
      // checked on its own.
      BaseActivity_MembersInjector.injectMViewModel(instance, new VehicleAlternativeViewModelImpl(
          Preconditions.checkNotNullFromComponent(c.favoriteService()),
          Preconditions.checkNotNullFromComponent(c.viewedVehicleService()),
          Preconditions.checkNotNullFromComponent(c.userService()),
          Preconditions.checkNotNullFromComponent(c.dealerRatingService()),
          new AppRatingUseCase(Preconditions.checkNotNullFromComponent(c.appRatingRepository())),
          Preconditions.checkNotNullFromComponent(c.vehicleAlternativeService()), l,
          new VehicleDetailTrackingServiceImpl(Preconditions.checkNotNullFromComponent(c.application()),
              Preconditions.checkNotNullFromComponent(c.googleTagManagerService()),
              Preconditions.checkNotNullFromComponent(c.nativeTrackingService()),
              Preconditions.checkNotNullFromComponent(c.branchService()),
              Preconditions.checkNotNullFromComponent(c.kruxService()),
              Preconditions.checkNotNullFromComponent(c.masterDataService()),
              Preconditions.checkNotNullFromComponent(c.screenTrackingService()),
              Preconditions.checkNotNullFromComponent(c.facebookService())),
          vehicleModule.providesLeasingService(api, vehicleModule.providesLeasingStore()), api,
          Preconditions.checkNotNullFromComponent(c.masterDataService()),
          vehicleDetailTransformerImpl(l),
          Preconditions.checkNotNullFromComponent(c.facebookService())));
      // The image loader comes straight from the parent component.
      VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(c.imageLoader()));
    }
  }

  public static final class Builder {
    private AlternativeDetailModule alternativeDetailModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder alternativeDetailModule(AlternativeDetailModule alternativeDetailModule) {
      // Throws NullPointerException on null, so a missing module fails at this call rather than in
      // build.
      this.alternativeDetailModule = Preconditions.checkNotNull(alternativeDetailModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public VehicleAlternativeComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(alternativeDetailModule, AlternativeDetailModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new VehicleAlternativeComponentImpl(alternativeDetailModule, autoScout24Component);
    }
  }
}
