/*
 * Fills the four injected fields of a NotificationHitFragment from Dagger providers. injectMembers
 * asks each provider for a value in turn. The view model goes through the base fragment's injector
 * because mViewModel belongs to the base class. The other three values go through this class's
 * static setters, which write the fragment's fields directly.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHitFragment_MembersInjector implements MembersInjector<NotificationHitFragment> {
  /**
   * Typed as the hits view model, though the value ends up in the base fragment's mViewModel
   * field.
   */
  private final Provider<NotificationHitViewModel> mViewModelProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  /**
   * Parameters come in the same order in which injectMembers reads the providers.
   */
  public NotificationHitFragment_MembersInjector(Provider<NotificationHitViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider, Provider<IImageLoader> imageLoaderProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public void injectMembers(NotificationHitFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * Each static setter only assigns, so it can also take a value built outside Dagger.
   */
  public static void injectShowIDListener(NotificationHitFragment instance, ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectImageLoader(NotificationHitFragment instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFirebaseConfig(NotificationHitFragment instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
