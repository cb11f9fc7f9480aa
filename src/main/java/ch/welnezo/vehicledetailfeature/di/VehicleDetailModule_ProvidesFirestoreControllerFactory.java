/*
 * Supplies FirestoreController by delegating to VehicleDetailModule.providesFirestoreController,
 * which takes no dependencies. The factory only holds the module and calls it on every get().
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleDetailModule_ProvidesFirestoreControllerFactory implements Factory<FirestoreController> {
  private final VehicleDetailModule module;

  public VehicleDetailModule_ProvidesFirestoreControllerFactory(VehicleDetailModule module) {
    this.module = module;
  }

  @Override
  public FirestoreController get() {
    return providesFirestoreController(module);
  }

  public static VehicleDetailModule_ProvidesFirestoreControllerFactory create(VehicleDetailModule module) {
    return new VehicleDetailModule_ProvidesFirestoreControllerFactory(module);
  }

  public static FirestoreController providesFirestoreController(VehicleDetailModule instance) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesFirestoreController());
  }
}
