/*
 * Dagger members injector for TopVehicleDetailActivity. It fills two fields by delegating to
 * static helpers on BaseActivity_MembersInjector and
 * VehicleDetailRecyclerViewActivity_MembersInjector.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopVehicleDetailActivity_MembersInjector implements MembersInjector<TopVehicleDetailActivity> {
  private final Provider<TopVehicleDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public TopVehicleDetailActivity_MembersInjector(
      Provider<TopVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<TopVehicleDetailActivity> create(
      Provider<TopVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new TopVehicleDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  /**
   * Resolves both providers at injection time, so each injectMembers call sets whatever the
   * providers return now. The view model is set before the image loader.
   */
  @Override
  public void injectMembers(TopVehicleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
