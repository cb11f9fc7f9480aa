/*
 * Fills the two injected members of a DealerPageVehicleDetailActivity, its view model and its
 * image loader, by pulling one value from each stored Dagger provider when injectMembers runs and
 * handing it to static helpers of the BaseActivity and VehicleDetailRecyclerViewActivity
 * injectors.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageVehicleDetailActivity_MembersInjector implements MembersInjector<DealerPageVehicleDetailActivity> {
  private final Provider<DealerVehicleDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public DealerPageVehicleDetailActivity_MembersInjector(
      Provider<DealerVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DealerPageVehicleDetailActivity> create(
      Provider<DealerVehicleDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new DealerPageVehicleDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DealerPageVehicleDetailActivity instance) {
    // Providers are asked for values only here, not at construction, so each injection call gets
    // whatever each provider returns at that moment, view model first and image loader second.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
