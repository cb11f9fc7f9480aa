/*
 * Supplies the AppEventsLogger by fetching the Application from its provider and passing it to
 * FacebookTrackingModule.provideAppEventsLogger. Each get() calls the module again rather than
 * caching a logger, and a null logger makes checkNotNullFromProvides throw.
 */
package ch.welnezo.welnezo.tracking;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacebookTrackingModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final FacebookTrackingModule module;

  private final Provider<Application> applicationProvider;

  public FacebookTrackingModule_ProvideAppEventsLoggerFactory(FacebookTrackingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(module, applicationProvider.get());
  }

  public static FacebookTrackingModule_ProvideAppEventsLoggerFactory create(
      FacebookTrackingModule module, Provider<Application> applicationProvider) {
    return new FacebookTrackingModule_ProvideAppEventsLoggerFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already hold the Application; a null return from the module is
   * rejected the same way as in get().
   */
  public static AppEventsLogger provideAppEventsLogger(FacebookTrackingModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsLogger(application));
  }
}
