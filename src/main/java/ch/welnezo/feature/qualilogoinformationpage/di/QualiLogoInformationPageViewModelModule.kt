/*
 * Adds QualiLogoInformationPageViewModel to the multibound ViewModel map under its class key, so
 * the ViewModelProvider.Factory injected into the activity can find it and create it.
 */
package ch.welnezo.feature.qualilogoinformationpage.di

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class QualiLogoInformationPageViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(QualiLogoInformationPageViewModel::class)
    internal abstract fun qualiLogoInformationPageViewModel(viewModel: QualiLogoInformationPageViewModel): ViewModel
}
