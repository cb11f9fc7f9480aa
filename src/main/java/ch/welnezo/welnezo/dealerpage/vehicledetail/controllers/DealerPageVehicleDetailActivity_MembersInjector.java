/*
 * Injects the two dependencies of the dealer vehicle detail activity. Each call to injectMembers
 * takes a fresh value from each provider. The view model goes into the field declared by the base
 * activity, and the image loader into the field declared by the vehicle detail activity.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.controllers;

import ch.welnezo.welnezo.dealerpage.vehicledetail.models.IDealerVehicleDetailViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageVehicleDetailActivity_MembersInjector
    implements MembersInjector<DealerPageVehicleDetailActivity> {
  /**
   * Supplies the view model set by injectMembers. Whether each get returns a new instance depends
   * on the component's binding.
   */
  private final Provider<IDealerVehicleDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public DealerPageVehicleDetailActivity_MembersInjector(
      Provider<IDealerVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DealerPageVehicleDetailActivity> create(
      Provider<IDealerVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new DealerPageVehicleDetailActivity_MembersInjector(
        mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DealerPageVehicleDetailActivity instance) {
    // Uses the base classes' static injectors because the fields it fills are declared there, not
    // in the dealer activity.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
