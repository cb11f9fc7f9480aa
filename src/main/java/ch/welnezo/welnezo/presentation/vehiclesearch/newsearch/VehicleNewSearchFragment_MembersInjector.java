/*
 * Assigns each dependency of VehicleNewSearchFragment to its matching field, with one static
 * method per field. The fragment's fields must be visible to this package for these assignments to
 * compile. Each method only stores the value it is given, so a null argument leaves that field
 * null, and a second call replaces the earlier value.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService;

public final class VehicleNewSearchFragment_MembersInjector {
  private VehicleNewSearchFragment_MembersInjector() {
  }

  public static void injectFirebaseConfig(VehicleNewSearchFragment instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  public static void injectAatKitService(VehicleNewSearchFragment instance, AatKitService aatKitService) {
    instance.aatKitService = aatKitService;
  }

  /**
   * The two image loaders stay separate: mImageLoader takes the concrete ImageLoader and
   * imageLoader takes the IImageLoader interface, so each setter fills only its own field.
   */
  public static void injectMImageLoader(VehicleNewSearchFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectImageLoader(VehicleNewSearchFragment instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNewCarShortcutTrackingService(VehicleNewSearchFragment instance, NewCarShortcutTrackingService newCarShortcutTrackingService) {
    instance.newCarShortcutTrackingService = newCarShortcutTrackingService;
  }

  public static void injectGdprConsentManagerService(VehicleNewSearchFragment instance, GdprConsentManagerService gdprConsentManagerService) {
    instance.gdprConsentManagerService = gdprConsentManagerService;
  }

  public static void injectShowIDListener(VehicleNewSearchFragment instance, ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }
}
