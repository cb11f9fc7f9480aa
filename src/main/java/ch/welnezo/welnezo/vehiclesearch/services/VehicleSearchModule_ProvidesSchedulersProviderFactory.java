/*
 * Supplies the SchedulersProvider binding: get() obtains a SchedulersProviderImpl and lets the
 * module's providesSchedulersProvider turn it into the interface type, checking that the result is
 * not null.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final VehicleSearchModule module;

  private final Provider<SchedulersProviderImpl> implProvider;

  public VehicleSearchModule_ProvidesSchedulersProviderFactory(VehicleSearchModule module,
      Provider<SchedulersProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SchedulersProvider get() {
    // The implementation is requested anew on each call and passed straight to the module method.
    return providesSchedulersProvider(module, implProvider.get());
  }

  public static VehicleSearchModule_ProvidesSchedulersProviderFactory create(
      VehicleSearchModule module, Provider<SchedulersProviderImpl> implProvider) {
    return new VehicleSearchModule_ProvidesSchedulersProviderFactory(module, implProvider);
  }

  public static SchedulersProvider providesSchedulersProvider(VehicleSearchModule module,
      SchedulersProviderImpl impl) {
    // A null return from the module method surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providesSchedulersProvider(impl));
  }
}
