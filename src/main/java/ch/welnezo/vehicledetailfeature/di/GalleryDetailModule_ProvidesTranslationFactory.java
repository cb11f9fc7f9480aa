/*
 * Supplies GalleryDetailTranslator through Dagger. Each get() pulls a LocalizationUseCase from its
 * provider, passes it to GalleryDetailModule.providesTranslation and null-checks the result.
 * Nothing is cached here, so every get() calls the module method again.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryDetailModule_ProvidesTranslationFactory implements Factory<GalleryDetailTranslator> {
  private final GalleryDetailModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public GalleryDetailModule_ProvidesTranslationFactory(GalleryDetailModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public GalleryDetailTranslator get() {
    // The provider is read at call time, not in the constructor, so the use case is resolved only
    // when a translator is requested.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static GalleryDetailModule_ProvidesTranslationFactory create(GalleryDetailModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new GalleryDetailModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static GalleryDetailTranslator providesTranslation(GalleryDetailModule instance,
      LocalizationUseCase localizationUseCase) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // no null translator is handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslation(localizationUseCase));
  }
}
