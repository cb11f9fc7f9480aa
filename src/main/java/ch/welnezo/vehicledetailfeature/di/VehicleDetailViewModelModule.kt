/*
 * Puts VehicleDetailViewModel into the multibound ViewModel map under its class key, so a
 * map-based factory can create it from an injectable VehicleDetailViewModel binding.
 */
package ch.welnezo.vehicledetailfeature.di

import androidx.lifecycle.ViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("UNUSED")
@Module
internal abstract class VehicleDetailViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(VehicleDetailViewModel::class)
    internal abstract fun vehicleDetailViewModel(viewModel: VehicleDetailViewModel): ViewModel
}
