/*
 * Dagger members injector for VehicleGalleryActivity. injectMembers takes one instance from each
 * provider, sets the view model through the base activity's injector and sets the image loader
 * directly on its field. The static inject methods let each member be set on its own.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both providers are asked on every injectMembers call, so an unscoped provider gives each
 * activity its own instance.
 */
public final class VehicleGalleryActivity_MembersInjector implements MembersInjector<VehicleGalleryActivity> {
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleGalleryActivity_MembersInjector(Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleGalleryActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMViewModel(VehicleGalleryActivity instance, IVehicleGalleryViewModel mViewModel) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModel);
  }

  public static void injectMImageLoader(VehicleGalleryActivity instance, IImageLoader mImageLoader) {
    // A direct field write works because the field is package-private and this class is in the
    // same package.
    instance.mImageLoader = mImageLoader;
  }
}
