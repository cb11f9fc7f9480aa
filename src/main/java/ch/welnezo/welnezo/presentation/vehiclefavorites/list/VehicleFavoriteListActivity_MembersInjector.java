/*
 * Dagger members injector that fills the injected fields of a VehicleFavoriteListActivity that
 * already exists. On every call, injectMembers asks each stored provider for one value. It hands
 * the view model to the shared base-activity injector, then writes the image loader straight into
 * the activity.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteListActivity_MembersInjector implements MembersInjector<VehicleFavoriteListActivity> {
  private final Provider<VehicleFavoriteListViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleFavoriteListActivity_MembersInjector(Provider<VehicleFavoriteListViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleFavoriteListActivity> create(
      Provider<VehicleFavoriteListViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleFavoriteListActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteListActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so a component can set the field from a value it already holds without building an
   * injector. The direct assignment needs mImageLoader to be visible from this package.
   */
  public static void injectMImageLoader(VehicleFavoriteListActivity instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
