/*
 * Provides TracesDataTransformer to Dagger through the module method providesThumbnailGenerator.
 * The value passed in is a TracesDataTransformerImpl from thumbnailGeneratorImplProvider, and the
 * module returns it under the TracesDataTransformer type.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.TracesDataTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesThumbnailGeneratorFactory implements Factory<TracesDataTransformer> {
  private final TracesModule module;

  private final Provider<TracesDataTransformerImpl> thumbnailGeneratorImplProvider;

  public TracesModule_ProvidesThumbnailGeneratorFactory(TracesModule module,
      Provider<TracesDataTransformerImpl> thumbnailGeneratorImplProvider) {
    this.module = module;
    this.thumbnailGeneratorImplProvider = thumbnailGeneratorImplProvider;
  }

  @Override
  public TracesDataTransformer get() {
    // The module method name and the bound type differ; renaming either requires keeping the
    // module method, this call and the static helper in step.
    return providesThumbnailGenerator(module, thumbnailGeneratorImplProvider.get());
  }

  public static TracesModule_ProvidesThumbnailGeneratorFactory create(TracesModule module,
      Provider<TracesDataTransformerImpl> thumbnailGeneratorImplProvider) {
    return new TracesModule_ProvidesThumbnailGeneratorFactory(module, thumbnailGeneratorImplProvider);
  }

  public static TracesDataTransformer providesThumbnailGenerator(TracesModule instance, TracesDataTransformerImpl thumbnailGeneratorImpl) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesThumbnailGenerator(thumbnailGeneratorImpl));
  }
}
