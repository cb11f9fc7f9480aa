/*
 * Supplies an IImageLoader that the module builds from the Android Application. get() fetches the
 * Application from its provider on each call and passes it through the static method, which throws
 * if the module returns null.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesImageLoaderFactory implements Factory<IImageLoader> {
  private final AutoScout24Module module;

  private final Provider<Application> applicationProvider;

  public AutoScout24Module_ProvidesImageLoaderFactory(AutoScout24Module module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IImageLoader get() {
    return providesImageLoader(module, applicationProvider.get());
  }

  public static AutoScout24Module_ProvidesImageLoaderFactory create(AutoScout24Module module,
      Provider<Application> applicationProvider) {
    return new AutoScout24Module_ProvidesImageLoaderFactory(module, applicationProvider);
  }

  /**
   * A caller that already holds an Application can call this method directly and skip the factory
   * object.
   */
  public static IImageLoader providesImageLoader(AutoScout24Module instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoader(application));
  }
}
