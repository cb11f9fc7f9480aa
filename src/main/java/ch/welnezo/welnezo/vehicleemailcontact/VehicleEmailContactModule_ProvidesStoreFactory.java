/*
 * Produces the email contact store by resolving the data store provider and calling the module's
 * providesStore.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleEmailContactModule_ProvidesStoreFactory implements Factory<IEmailContactStore> {
  private final VehicleEmailContactModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public VehicleEmailContactModule_ProvidesStoreFactory(VehicleEmailContactModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IEmailContactStore get() {
    // No instance is kept here, so each get builds a new EmailContactStore; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providesStore(dataStoreServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; nothing is resolved until get.
   */
  public static VehicleEmailContactModule_ProvidesStoreFactory create(VehicleEmailContactModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    return new VehicleEmailContactModule_ProvidesStoreFactory(module, dataStoreServiceProvider);
  }
}
