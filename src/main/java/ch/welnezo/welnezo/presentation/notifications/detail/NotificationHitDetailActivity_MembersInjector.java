package ch.welnezo.welnezo.presentation.notifications.detail;

import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHitDetailActivity_MembersInjector implements MembersInjector<NotificationHitDetailActivity> {
  private final Provider<NotificationHitDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public NotificationHitDetailActivity_MembersInjector(
      Provider<NotificationHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<NotificationHitDetailActivity> create(
      Provider<NotificationHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new NotificationHitDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(NotificationHitDetailActivity instance) {
    // The setters live on the ancestor classes' injectors, so this class has no setters of its own
    // and only routes each provided value to the right one.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
