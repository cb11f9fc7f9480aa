/*
 * Sets the two injected fields of SingleHitDetailActivity: the view model and the image loader. It
 * does not set them directly but hands each value to the injector of the superclass that declares
 * the field. Both providers are resolved again on every injectMembers call.
 */
package ch.welnezo.welnezo.pushnotification.detail.controllers;

import ch.welnezo.welnezo.pushnotification.detail.models.ISingleHitDetailViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleHitDetailActivity_MembersInjector implements MembersInjector<SingleHitDetailActivity> {
  private final Provider<ISingleHitDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public SingleHitDetailActivity_MembersInjector(
      Provider<ISingleHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SingleHitDetailActivity> create(
      Provider<ISingleHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new SingleHitDetailActivity_MembersInjector(mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SingleHitDetailActivity instance) {
    // The view model goes through BaseActivity's injector and the image loader through
    // VehicleDetailActivity's, matching where each field is declared.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
