/*
 * Fills a VehicleFavoriteDetailActivity's injected fields from two providers. It delegates each
 * field to the static inject methods of the injectors for the activity's base classes, so the view
 * model and the image loader land in the fields that BaseActivity and
 * VehicleDetailRecyclerViewActivity declare.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.controllers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteDetailActivity_MembersInjector
    implements MembersInjector<VehicleFavoriteDetailActivity> {
  /**
   * Supplies the view model that ends up in the field declared by BaseActivity.
   */
  private final Provider<VehicleFavoriteDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleFavoriteDetailActivity_MembersInjector(
      Provider<VehicleFavoriteDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleFavoriteDetailActivity> create(
      Provider<VehicleFavoriteDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleFavoriteDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteDetailActivity instance) {
    // Each injectMembers call asks both providers again, so whether an activity gets a shared or a
    // fresh instance depends on how the providers are bound.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // The image loader goes into the field declared by VehicleDetailRecyclerViewActivity.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
