/*
 * Fills a VehicleResultDetailActivity's injected fields through the dagger MembersInjector
 * interface. It holds one provider for the result-detail view model and one for the image loader.
 * On each injectMembers it takes an instance from each provider and passes them to the base-class
 * field setters, so the activity's mViewModel and image loader are set in one call.
 */
package ch.welnezo.welnezo.vehicleresult.detail.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity_MembersInjector;
import ch.welnezo.welnezo.vehicleresult.detail.models.IVehicleResultDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleResultDetailActivity_MembersInjector implements MembersInjector<VehicleResultDetailActivity> {
  private final Provider<IVehicleResultDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public VehicleResultDetailActivity_MembersInjector(Provider<IVehicleResultDetailViewModel> mViewModelProvider, Provider<IImageLoader> imageLoaderProvider) {  
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<VehicleResultDetailActivity> create(Provider<IVehicleResultDetailViewModel> mViewModelProvider, Provider<IImageLoader> imageLoaderProvider) {  
      return new VehicleResultDetailActivity_MembersInjector(mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleResultDetailActivity instance) {  
    // The view model goes through BaseActivity's setter and the image loader through
    // VehicleDetailActivity's, matching where each field is declared.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
