/*
 * Injects the two fields of a vehicle detail activity for Dagger. It keeps one provider for the
 * view model and one for the image loader, and injectMembers calls get on each of them every time
 * it runs. The view model is handed to the base activity's injector, so that field belongs to the
 * shared base class, while the image loader is written directly into this activity.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailActivity_MembersInjector<T extends IVehicleDetailViewModel> implements MembersInjector<VehicleDetailActivity<T>> {
  private final Provider<T> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public VehicleDetailActivity_MembersInjector(Provider<T> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that does nothing beyond wrapping the two providers in a new injector.
   */
  public static <T extends IVehicleDetailViewModel> MembersInjector<VehicleDetailActivity<T>> create(
      Provider<T> mViewModelProvider, Provider<IImageLoader> imageLoaderProvider) {
    return new VehicleDetailActivity_MembersInjector<T>(mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleDetailActivity<T> instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the field without a null
   * check, so a null loader is stored as it is.
   */
  public static <T extends IVehicleDetailViewModel> void injectImageLoader(
      VehicleDetailActivity<T> instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
