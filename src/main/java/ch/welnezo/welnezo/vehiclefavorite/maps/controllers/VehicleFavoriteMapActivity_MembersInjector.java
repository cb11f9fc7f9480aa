/*
 * Fills a map activity's injected fields from two providers. The view model goes through
 * BaseActivity's injector, and the image loader is written directly.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteMapActivity_MembersInjector implements MembersInjector<VehicleFavoriteMapActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them anew.
   */
  private final Provider<IVehicleFavoriteMapViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleFavoriteMapActivity_MembersInjector(Provider<IVehicleFavoriteMapViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleFavoriteMapActivity> create(
      Provider<IVehicleFavoriteMapViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleFavoriteMapActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteMapActivity instance) {
    // The view model is set first, then the image loader.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which is why mImageLoader in the activity cannot be private.
   */
  public static void injectMImageLoader(VehicleFavoriteMapActivity instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
