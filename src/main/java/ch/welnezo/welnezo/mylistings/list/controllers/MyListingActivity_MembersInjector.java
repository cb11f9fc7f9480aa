/*
 * Fills the fields of a MyListingActivity from three Dagger providers. The constructor and the
 * static create method only store the providers, and nothing is fetched until injectMembers runs.
 * Each call to injectMembers asks every provider for an instance. The view model goes through the
 * base activity's injector, and the image loader and payment service go through the static setters
 * here.
 */
package ch.welnezo.welnezo.mylistings.list.controllers;

import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListingActivity_MembersInjector implements MembersInjector<MyListingActivity> {
  private final Provider<IMyListingViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<DataTransService> dataTransServiceProvider;

  public MyListingActivity_MembersInjector(Provider<IMyListingViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.dataTransServiceProvider = dataTransServiceProvider;
  }

  public static MembersInjector<MyListingActivity> create(
      Provider<IMyListingViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    return new MyListingActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, dataTransServiceProvider);
  }

  @Override
  public void injectMembers(MyListingActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectDataTransService(instance, dataTransServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from the provider passes through.
   * Being static, it needs no injector instance.
   */
  public static void injectMImageLoader(MyListingActivity instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectDataTransService(MyListingActivity instance,
      DataTransService dataTransService) {
    instance.dataTransService = dataTransService;
  }
}
