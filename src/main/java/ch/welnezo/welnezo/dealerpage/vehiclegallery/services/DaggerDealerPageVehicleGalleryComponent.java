/*
 * Wires the dealer page vehicle gallery. Its Builder takes a gallery module and a parent main
 * component. The parent's vehicle service, localization service and image loader are wrapped in
 * providers and fed to the module's factory for the gallery view model. The inject method then
 * fills the gallery activity's view model and image loader. The view model provider is wrapped in
 * DoubleCheck, so every activity injected by one component shares a single view model. The other
 * dependencies are fetched from the parent each time they are needed.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers.DealerPageVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerPageVehicleGalleryComponent
    implements DealerPageVehicleGalleryComponent {
  /**
   * Kept for the direct image loader lookup during injection; each provider holds its own
   * reference to the parent.
   */
  private final DealerPageMainComponent dealerPageMainComponent;

  private Provider<IDealerPageVehicleService> dealerPageVehicleServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IImageLoader> imageLoaderProvider;

  private Provider<IVehicleGalleryViewModel> providesGalleryViewModelProvider;

  private DaggerDealerPageVehicleGalleryComponent(
      DealerPageVehicleGalleryModule dealerPageVehicleGalleryModuleParam,
      DealerPageMainComponent dealerPageMainComponentParam) {
    this.dealerPageMainComponent = dealerPageMainComponentParam;
    // The constructor calls initialize so that every provider is set before inject can be called.
    initialize(dealerPageVehicleGalleryModuleParam, dealerPageMainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final DealerPageVehicleGalleryModule dealerPageVehicleGalleryModuleParam,
      final DealerPageMainComponent dealerPageMainComponentParam) {
    this.dealerPageVehicleServiceProvider =
        new DealerPageVehicleServiceProvider(dealerPageMainComponentParam);
    this.localizationServiceProvider =
        new LocalizationServiceProvider(dealerPageMainComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(dealerPageMainComponentParam);
    // DoubleCheck keeps the first view model the factory creates and returns it on later get
    // calls, so every activity this component injects gets the same instance.
    this.providesGalleryViewModelProvider =
        DoubleCheck.provider(
            DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory.create(
                dealerPageVehicleGalleryModuleParam,
                dealerPageVehicleServiceProvider,
                localizationServiceProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(DealerPageVehicleGalleryActivity dealerPageVehicleImageGalleryActivity) {
    injectDealerPageVehicleGalleryActivity(dealerPageVehicleImageGalleryActivity);
  }

  private DealerPageVehicleGalleryActivity injectDealerPageVehicleGalleryActivity(
      DealerPageVehicleGalleryActivity instance) {
    // The view model comes from the cached provider. The image loader is taken straight from the
    // parent component rather than through imageLoaderProvider. A null from the parent fails with
    // a NullPointerException that carries the given message.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(
        instance, providesGalleryViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            dealerPageMainComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DealerPageVehicleGalleryModule dealerPageVehicleGalleryModule;

    private DealerPageMainComponent dealerPageMainComponent;

    private Builder() {}

    public Builder dealerPageVehicleGalleryModule(
        DealerPageVehicleGalleryModule dealerPageVehicleGalleryModule) {
      this.dealerPageVehicleGalleryModule =
          Preconditions.checkNotNull(dealerPageVehicleGalleryModule);
      return this;
    }

    public Builder dealerPageMainComponent(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = Preconditions.checkNotNull(dealerPageMainComponent);
      return this;
    }

    /**
     * Both the module and the parent component are required, and build fails with an
     * IllegalStateException if either setter was never called. The setters themselves reject null.
     */
    public DealerPageVehicleGalleryComponent build() {
      Preconditions.checkBuilderRequirement(
          dealerPageVehicleGalleryModule, DealerPageVehicleGalleryModule.class);
      Preconditions.checkBuilderRequirement(
          dealerPageMainComponent, DealerPageMainComponent.class);
      return new DaggerDealerPageVehicleGalleryComponent(
          dealerPageVehicleGalleryModule, dealerPageMainComponent);
    }
  }

  /**
   * Each of these adapters goes to the parent component on every get call, so nothing is fetched
   * until the view model factory asks for it, and a null result is rejected.
   */
  private static class DealerPageVehicleServiceProvider
      implements Provider<IDealerPageVehicleService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    DealerPageVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IDealerPageVehicleService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.dealerPageVehicleService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider
      implements Provider<ILocalizationService> {
    private final DealerPageMainComponent dealerPageMainComponent;

    LocalizationServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider feeds only the view model factory; injection fetches its image loader from the
   * parent directly.
   */
  private static class ImageLoaderProvider
      implements Provider<IImageLoader> {
    private final DealerPageMainComponent dealerPageMainComponent;

    ImageLoaderProvider(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = dealerPageMainComponent;
    }

    @Override
    public IImageLoader get() {
      return Preconditions.checkNotNull(
          dealerPageMainComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
