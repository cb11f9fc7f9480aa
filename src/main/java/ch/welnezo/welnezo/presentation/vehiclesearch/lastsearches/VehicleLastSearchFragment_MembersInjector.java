/*
 * Sets a fragment's firebaseConfig field by direct assignment. The private constructor keeps this
 * static-only holder from being instantiated.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches;

import ch.welnezo.shared.firebase.FirebaseConfig;

public final class VehicleLastSearchFragment_MembersInjector {
  private VehicleLastSearchFragment_MembersInjector() {
  }

  public static void injectFirebaseConfig(VehicleLastSearchFragment instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
