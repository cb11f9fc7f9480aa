/*
 * Factory for the GpsTracker binding. get pulls the Application from its provider and delegates to
 * the module's providesGpsTracker. A null result is rejected with a NullPointerException carrying
 * the given message.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.GpsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesGpsTrackerFactory implements Factory<GpsTracker> {
  private final VehicleResultListModule module;

  private final Provider<Application> applicationProvider;

  public VehicleResultListModule_ProvidesGpsTrackerFactory(VehicleResultListModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GpsTracker get() {
    // This factory stores no instance, so each get asks the module for a new tracker. Reuse within
    // the activity scope has to come from whatever wraps this factory.
    return proxyProvidesGpsTracker(module, applicationProvider.get());
  }

  public static VehicleResultListModule_ProvidesGpsTrackerFactory create(
      VehicleResultListModule module, Provider<Application> applicationProvider) {
    return new VehicleResultListModule_ProvidesGpsTrackerFactory(module, applicationProvider);
  }

  public static GpsTracker proxyProvidesGpsTracker(VehicleResultListModule instance,
      Application context) {
    return Preconditions.checkNotNull(instance.providesGpsTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
