/*
 * Builds DetailGalleryTransformerImpl for Dagger from two inputs, a Boolean bigImageSize value and
 * the localization service, each coming from its own provider. get resolves both providers and
 * passes their results to the transformer constructor; the static new method takes the two values
 * directly.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailGalleryTransformerImpl_Factory implements Factory<DetailGalleryTransformerImpl> {
  private final Provider<Boolean> bigImageSizeProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailGalleryTransformerImpl_Factory(
      Provider<Boolean> bigImageSizeProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.bigImageSizeProvider = bigImageSizeProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailGalleryTransformerImpl get() {
    // Both providers are resolved on every call, the Boolean first because Java evaluates
    // arguments left to right, so if the first provider throws, the service provider is never
    // consulted.
    return new DetailGalleryTransformerImpl(bigImageSizeProvider.get(), localizationServiceProvider.get());
  }

  public static DetailGalleryTransformerImpl_Factory create(
      Provider<Boolean> bigImageSizeProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailGalleryTransformerImpl_Factory(bigImageSizeProvider, localizationServiceProvider);
  }

  public static DetailGalleryTransformerImpl newDetailGalleryTransformerImpl(
      boolean bigImageSize, ILocalizationService localizationService) {
    return new DetailGalleryTransformerImpl(bigImageSize, localizationService);
  }
}
