package ch.welnezo.welnezo.shared.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ImageLoader in ch.welnezo.shared.services. The fully qualified name keeps it
 * apart from IImageLoader in this package. It takes no dependencies.
 */
public final class AutoScout24Module_ProvidesNewImageLoaderFactory implements Factory<ch.welnezo.shared.services.ImageLoader> {
  private final AutoScout24Module module;

  public AutoScout24Module_ProvidesNewImageLoaderFactory(AutoScout24Module module) {
    this.module = module;
  }

  @Override
  public ch.welnezo.shared.services.ImageLoader get() {
    // Each call asks the module for a loader. No instance is kept here.
    return providesNewImageLoader(module);
  }

  public static AutoScout24Module_ProvidesNewImageLoaderFactory create(AutoScout24Module module) {
    return new AutoScout24Module_ProvidesNewImageLoaderFactory(module);
  }

  public static ch.welnezo.shared.services.ImageLoader providesNewImageLoader(AutoScout24Module instance) {
    // A null loader from the module produces a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNewImageLoader());
  }
}
