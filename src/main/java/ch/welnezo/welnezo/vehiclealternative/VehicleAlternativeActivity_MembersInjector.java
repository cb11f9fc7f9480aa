/*
 * Injects a VehicleAlternativeActivity's dependencies for Dagger. The constructor or create stores
 * one provider for the view model and one for the image loader. injectMembers then asks each
 * provider for a value and assigns it through the static helpers of the parent classes' injectors.
 */
package ch.welnezo.welnezo.vehiclealternative;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleAlternativeActivity_MembersInjector implements MembersInjector<VehicleAlternativeActivity> {
  private final Provider<VehicleAlternativeViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleAlternativeActivity_MembersInjector(
      Provider<VehicleAlternativeViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleAlternativeActivity> create(
      Provider<VehicleAlternativeViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleAlternativeActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleAlternativeActivity instance) {
    // Both providers are queried only when injection runs, the view model first. Neither value is
    // set here directly: each goes through the base activity's or the vehicle detail activity's
    // helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
