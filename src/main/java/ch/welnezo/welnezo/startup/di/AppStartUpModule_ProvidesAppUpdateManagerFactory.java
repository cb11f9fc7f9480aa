/*
 * Supplies an AppUpdateManager by asking AppStartUpModule to build one from the Application taken
 * from a provider. get() delegates to the static providesAppUpdateManager, which
 * DaggerAppStartUpComponent also calls directly with its parent component's Application.
 */
package ch.welnezo.welnezo.startup.di;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppStartUpModule module;

  private final Provider<Application> applicationProvider;

  public AppStartUpModule_ProvidesAppUpdateManagerFactory(AppStartUpModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUpdateManager get() {
    return providesAppUpdateManager(module, applicationProvider.get());
  }

  public static AppStartUpModule_ProvidesAppUpdateManagerFactory create(AppStartUpModule module,
      Provider<Application> applicationProvider) {
    return new AppStartUpModule_ProvidesAppUpdateManagerFactory(module, applicationProvider);
  }

  public static AppUpdateManager providesAppUpdateManager(AppStartUpModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateManager(application));
  }
}
