/*
 * Dagger members injector for the result detail activity. It holds two providers, and on each
 * injectMembers call it takes one value from each and writes it into a field declared in one of
 * the activity's superclasses.
 */
package ch.welnezo.welnezo.vehicleresult.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleResultDetailActivity_MembersInjector implements MembersInjector<VehicleResultDetailActivity> {
  private final Provider<VehicleResultDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleResultDetailActivity_MembersInjector(
      Provider<VehicleResultDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleResultDetailActivity> create(
      Provider<VehicleResultDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleResultDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleResultDetailActivity instance) {
    // The fields belong to the base classes, so each base class's injector helper does the
    // writing. The view model is set before the image loader.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
