/*
 * Dagger members injector for SingleHitDetailActivity, run after the activity exists. Each
 * injectMembers call draws one value from each provider and assigns both fields through other
 * classes' static helpers, so this class keeps no setter of its own.
 */
package ch.welnezo.welnezo.pushnotification.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleHitDetailActivity_MembersInjector implements MembersInjector<SingleHitDetailActivity> {
  private final Provider<SingleHitDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public SingleHitDetailActivity_MembersInjector(Provider<SingleHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SingleHitDetailActivity> create(
      Provider<SingleHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new SingleHitDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SingleHitDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // The image loader is written through VehicleDetailRecyclerViewActivity's injector, so this
    // instance must be accepted by that helper's parameter type. Renaming or moving the field
    // there breaks this line too.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
