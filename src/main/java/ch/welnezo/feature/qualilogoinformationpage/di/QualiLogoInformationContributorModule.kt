/*
 * Registers QualiLogoInformationPageActivity with dagger-android so that AndroidInjection.inject
 * can build its subcomponent, which uses the translator and view-model bindings from the two
 * included modules.
 */
package ch.welnezo.feature.qualilogoinformationpage.di

import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        QualiLogoInformationPageModule::class,
        QualiLogoInformationPageViewModelModule::class
    ]
)
interface QualiLogoInformationContributorModule {
    @ContributesAndroidInjector
    fun contributeQualiLogoInformationPageActivity(): QualiLogoInformationPageActivity
}
