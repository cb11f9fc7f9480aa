/*
 * Builds VehicleDetailRepository from a remote API service and a Firestore controller. get()
 * resolves both providers and passes them to VehicleDetailModule.providesVehicleDetailRepository,
 * which decides how the two sources are combined. The result is null-checked before being
 * returned. Field and parameter names call the API service the remote data source, and the module
 * receives it under that role.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory implements Factory<VehicleDetailRepository> {
  private final VehicleDetailModule module;

  /**
   * Named remoteDataSourceProvider but typed as the VehicleDetailApiService provider. Its value
   * becomes the module's remoteDataSource argument.
   */
  private final Provider<VehicleDetailApiService> remoteDataSourceProvider;

  /**
   * The Firestore controller provider, resolved alongside the API service on every get().
   */
  private final Provider<FirestoreController> firestoreControllerProvider;

  public VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory(VehicleDetailModule module,
      Provider<VehicleDetailApiService> remoteDataSourceProvider,
      Provider<FirestoreController> firestoreControllerProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.firestoreControllerProvider = firestoreControllerProvider;
  }

  @Override
  public VehicleDetailRepository get() {
    // Order is API service first, then Firestore controller. If either provider throws, the module
    // method is never called.
    return providesVehicleDetailRepository(module, remoteDataSourceProvider.get(), firestoreControllerProvider.get());
  }

  public static VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory create(
      VehicleDetailModule module, Provider<VehicleDetailApiService> remoteDataSourceProvider,
      Provider<FirestoreController> firestoreControllerProvider) {
    // Static equivalent of the constructor. The argument order must stay identical to it.
    return new VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory(module, remoteDataSourceProvider, firestoreControllerProvider);
  }

  public static VehicleDetailRepository providesVehicleDetailRepository(VehicleDetailModule instance,
      VehicleDetailApiService remoteDataSource, FirestoreController firestoreController) {
    // Rejects a null repository from the module with a NullPointerException, so callers always
    // receive a non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleDetailRepository(remoteDataSource, firestoreController));
  }
}
