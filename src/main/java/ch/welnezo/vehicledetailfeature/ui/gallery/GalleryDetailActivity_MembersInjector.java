/*
 * Fills GalleryDetailActivity's imageLoader and translator fields from two providers after the
 * activity has been created. injectMembers fetches one value from each provider and assigns them
 * through the two static inject methods, image loader first. The static methods also let a caller
 * set either field directly, so both fields must be non-private.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery;

import ch.welnezo.shared.services.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryDetailActivity_MembersInjector implements MembersInjector<GalleryDetailActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GalleryDetailTranslator> translatorProvider;

  public GalleryDetailActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<GalleryDetailTranslator> translatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<GalleryDetailActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GalleryDetailTranslator> translatorProvider) {
    return new GalleryDetailActivity_MembersInjector(imageLoaderProvider, translatorProvider);
  }

  @Override
  public void injectMembers(GalleryDetailActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    // The two assignments are independent of each other, so their order does not matter.
    injectTranslator(instance, translatorProvider.get());
  }

  public static void injectImageLoader(GalleryDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTranslator(GalleryDetailActivity instance,
      GalleryDetailTranslator translator) {
    instance.translator = translator;
  }
}
