/*
 * Sets SearchJobNotificationCommand's view model, image loader and Firebase config fields. execute
 * reads the view model, so injection must happen before execute runs.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

public final class SearchJobNotificationCommand_MembersInjector {
  private SearchJobNotificationCommand_MembersInjector() {
  }

  public static void injectMViewModel(SearchJobNotificationCommand instance, INotificationViewModel mViewModel) {
    // A null value here would make execute fail at its first getCount call.
    instance.mViewModel = mViewModel;
  }

  public static void injectMImageLoader(SearchJobNotificationCommand instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectFirebaseConfig(SearchJobNotificationCommand instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
