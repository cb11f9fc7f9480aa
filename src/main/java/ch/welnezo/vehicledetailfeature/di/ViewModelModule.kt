/*
 * Adds VehicleDetailViewModel to Dagger's multibound ViewModel map, keyed by its class.
 */
package ch.welnezo.vehicledetailfeature.di

import androidx.lifecycle.ViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Dagger has to be able to provide VehicleDetailViewModel from elsewhere in the graph; this
     * binding only exposes it as ViewModel for the map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VehicleDetailViewModel::class)
    internal abstract fun vehicleDetailViewModel(viewModel: VehicleDetailViewModel): ViewModel
}
