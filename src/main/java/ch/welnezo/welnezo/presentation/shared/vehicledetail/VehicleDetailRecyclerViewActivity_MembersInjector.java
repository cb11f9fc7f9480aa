/*
 * Supplies a VehicleDetailRecyclerViewActivity with its view model and image loader for Dagger. It
 * holds one provider for each, and injectMembers takes a value from each provider and writes it
 * onto the activity.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailRecyclerViewActivity_MembersInjector<T extends VehicleDetailRecyclerViewModel>
    implements MembersInjector<VehicleDetailRecyclerViewActivity<T>> {
  private final Provider<T> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleDetailRecyclerViewActivity_MembersInjector(
      Provider<T> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static <T extends VehicleDetailRecyclerViewModel> MembersInjector<VehicleDetailRecyclerViewActivity<T>> create(
      Provider<T> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleDetailRecyclerViewActivity_MembersInjector<T>(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleDetailRecyclerViewActivity<T> instance) {
    // The view model is set through the base activity's injector, so it lands in the field
    // declared on the base class. The image loader is set next. Each get() call may return a fresh
    // or shared instance, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static <T extends VehicleDetailRecyclerViewModel> void injectMImageLoader(
      VehicleDetailRecyclerViewActivity<T> instance, IImageLoader mImageLoader) {
    // The field is assigned directly, so it must be visible from this package.
    instance.mImageLoader = mImageLoader;
  }
}
