/*
 * Fills NotificationHitActivity's injected fields from two providers. The view model is set
 * through BaseActivity's injector and the image loader is set directly on the package-visible
 * field. Each injectMembers call takes a new value from each provider.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHitActivity_MembersInjector implements MembersInjector<NotificationHitActivity> {
  private final Provider<NotificationHitViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public NotificationHitActivity_MembersInjector(Provider<NotificationHitViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<NotificationHitActivity> create(
      Provider<NotificationHitViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new NotificationHitActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(NotificationHitActivity instance) {
    // The view model is set first and the image loader second. Both are set before onCreate reads
    // mViewModel, as long as injection happens in createViewModel ahead of super.onCreate's
    // return.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so it can set the field without a full injector instance; it needs package access to
   * mImageLoader.
   */
  public static void injectMImageLoader(NotificationHitActivity instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
