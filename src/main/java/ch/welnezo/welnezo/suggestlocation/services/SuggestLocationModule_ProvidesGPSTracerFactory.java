/*
 * Supplies a GpsTracker by taking the Application from its provider and passing it to
 * SuggestLocationModule.providesGPSTracer on each get, with no caching of its own.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.GpsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestLocationModule_ProvidesGPSTracerFactory implements Factory<GpsTracker> {
  private final SuggestLocationModule module;

  private final Provider<Application> appProvider;

  public SuggestLocationModule_ProvidesGPSTracerFactory(SuggestLocationModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GpsTracker get() {
    return providesGPSTracer(module, appProvider.get());
  }

  public static SuggestLocationModule_ProvidesGPSTracerFactory create(SuggestLocationModule module,
      Provider<Application> appProvider) {
    return new SuggestLocationModule_ProvidesGPSTracerFactory(module, appProvider);
  }

  // Throws NullPointerException if the module returns null instead of a tracker.
  public static GpsTracker providesGPSTracer(SuggestLocationModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providesGPSTracer(app));
  }
}
