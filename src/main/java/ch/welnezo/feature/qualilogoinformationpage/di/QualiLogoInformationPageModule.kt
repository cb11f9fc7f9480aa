/*
 * Supplies the page translator to the graph, built from the injected LocalizationUseCase, through
 * this explicit provider rather than the translator's own @Inject constructor.
 */
package ch.welnezo.feature.qualilogoinformationpage.di

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageTranslator

import dagger.Module
import dagger.Provides

@Module
class QualiLogoInformationPageModule {

    @Provides
    fun providesTranslation(
        localizationUseCase: LocalizationUseCase
    ) = QualiLogoInformationPageTranslator(localizationUseCase)
}
