/*
 * Provides a GalleryDetailTranslator built on LocalizationUseCase; with no scope annotation, each
 * injection point gets a fresh instance.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator
import dagger.Module
import dagger.Provides

@Module
class GalleryDetailModule {
    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase) = GalleryDetailTranslator(localizationUseCase)
}
