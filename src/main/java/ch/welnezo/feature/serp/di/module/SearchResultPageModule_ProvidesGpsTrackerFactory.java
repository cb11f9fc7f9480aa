/*
 * Produces the GpsTracker binding. get() reads the Application from applicationProvider and hands
 * it to the module's providesGpsTracker method, so the tracker is always built from an Application
 * instance. The static methods let a component create the factory or run the binding without one.
 */
package ch.welnezo.feature.serp.di.module;

import android.app.Application;
import ch.welnezo.shared.services.GpsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGpsTrackerFactory implements Factory<GpsTracker> {
  private final SearchResultPageModule module;

  private final Provider<Application> applicationProvider;

  public SearchResultPageModule_ProvidesGpsTrackerFactory(SearchResultPageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GpsTracker get() {
    return providesGpsTracker(module, applicationProvider.get());
  }

  public static SearchResultPageModule_ProvidesGpsTrackerFactory create(SearchResultPageModule module, Provider<Application> applicationProvider) {
    return new SearchResultPageModule_ProvidesGpsTrackerFactory(module, applicationProvider);
  }

  public static GpsTracker providesGpsTracker(SearchResultPageModule instance, Application application) {
    // A null from the module method fails here as a NullPointerException instead of reaching the
    // object being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesGpsTracker(application));
  }
}
