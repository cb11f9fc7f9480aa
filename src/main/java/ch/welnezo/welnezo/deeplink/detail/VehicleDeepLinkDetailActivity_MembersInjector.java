/*
 * Fills the dependencies of a VehicleDeepLinkDetailActivity from two stored providers. Each
 * injectMembers call asks both providers for a value and passes it to the static injector helpers
 * that match the activity's class chain.
 */
package ch.welnezo.welnezo.deeplink.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDeepLinkDetailActivity_MembersInjector implements MembersInjector<VehicleDeepLinkDetailActivity> {
  private final Provider<VehicleDeepLinkDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleDeepLinkDetailActivity_MembersInjector(
      Provider<VehicleDeepLinkDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleDeepLinkDetailActivity> create(
      Provider<VehicleDeepLinkDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleDeepLinkDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  /**
   * Both providers are queried on every call, so whether the activity gets a shared or a new view
   * model and image loader depends only on how those providers are scoped.
   */
  @Override
  public void injectMembers(VehicleDeepLinkDetailActivity instance) {
    // The view model goes through BaseActivity_MembersInjector and the image loader through
    // VehicleDetailRecyclerViewActivity_MembersInjector, rather than being assigned here.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
