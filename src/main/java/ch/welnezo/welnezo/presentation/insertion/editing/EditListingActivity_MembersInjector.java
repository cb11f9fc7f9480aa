/*
 * Dagger members injector for EditListingActivity. It sets the view model field through the base
 * activity's injector and sets the image loader field directly.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingActivity_MembersInjector implements MembersInjector<EditListingActivity> {
  private final Provider<EditListingViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public EditListingActivity_MembersInjector(Provider<EditListingViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<EditListingActivity> create(
      Provider<EditListingViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    return new EditListingActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(EditListingActivity instance) {
    // The view model is set before the image loader, and both are taken from their providers on
    // each injectMembers call.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(EditListingActivity instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
