/*
 * Supplies an EditListingGalleryActivity with its two dependencies when injectMembers runs: it
 * reads each provider once per call and writes the view model through the base activity's own
 * injector, then the image loader through the static setter below. The static create and
 * injectMImageLoader methods let callers build this injector or set the one field without holding
 * an instance.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditListingGalleryActivity_MembersInjector implements MembersInjector<EditListingGalleryActivity> {
  // Source of the view model; it is consulted once on each injectMembers call, not at
  // construction.
  private final Provider<EditListingGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public EditListingGalleryActivity_MembersInjector(
      Provider<EditListingGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<EditListingGalleryActivity> create(
      Provider<EditListingGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new EditListingGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(EditListingGalleryActivity instance) {
    // The view model field belongs to the base activity, so its shared static injector sets it
    // rather than this class.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  // Assigns the field directly, so mImageLoader must be visible from this package rather than
  // private.
  public static void injectMImageLoader(EditListingGalleryActivity instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
