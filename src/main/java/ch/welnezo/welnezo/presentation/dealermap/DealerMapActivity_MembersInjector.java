/*
 * Dagger members injector for DealerMapActivity: it sets the view model through the shared
 * controllers' base activity injector, then sets the image loader field on the activity itself.
 */
package ch.welnezo.welnezo.presentation.dealermap;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerMapActivity_MembersInjector implements MembersInjector<DealerMapActivity> {
  private final Provider<DealerMapViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public DealerMapActivity_MembersInjector(Provider<DealerMapViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DealerMapActivity> create(
      Provider<DealerMapViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    return new DealerMapActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DealerMapActivity instance) {
    // Base-class field first, then the subclass field; each provider is called once per
    // injectMembers.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(DealerMapActivity instance, IImageLoader mImageLoader) {
    // The field is assigned directly, so it must not be private; whatever the provider returned,
    // null included, is stored as is.
    instance.mImageLoader = mImageLoader;
  }
}
