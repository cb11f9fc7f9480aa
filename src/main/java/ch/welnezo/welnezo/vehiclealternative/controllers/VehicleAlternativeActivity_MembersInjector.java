/*
 * Fills a VehicleAlternativeActivity's injected fields. It calls each provider's get when
 * injectMembers runs and passes the results to the helpers of the superclass injectors. The view
 * model goes through the BaseActivity helper and the image loader through the
 * VehicleDetailActivity helper. create is a static factory that takes the same two providers as
 * the constructor.
 */
package ch.welnezo.welnezo.vehiclealternative.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity_MembersInjector;
import ch.welnezo.welnezo.vehiclealternative.models.IVehicleAlternativeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleAlternativeActivity_MembersInjector implements MembersInjector<VehicleAlternativeActivity> {
  private final Provider<IVehicleAlternativeViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public VehicleAlternativeActivity_MembersInjector(
      Provider<IVehicleAlternativeViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<VehicleAlternativeActivity> create(
      Provider<IVehicleAlternativeViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new VehicleAlternativeActivity_MembersInjector(mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleAlternativeActivity instance) {
    // Each injection calls get again, so whether instances are shared depends on how the providers
    // are scoped.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
