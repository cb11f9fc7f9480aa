/*
 * Adds VehicleEquipmentsViewModel to the multibound ViewModel map under its class key, so the
 * shared map-based factory can supply it wherever the equipment screen requests it.
 */
package ch.welnezo.vehicledetailfeature.di

import androidx.lifecycle.ViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@Suppress("UNUSED")
internal abstract class VehicleEquipmentViewModelFactory {

    @Binds
    @IntoMap
    @ViewModelKey(VehicleEquipmentsViewModel::class)
    internal abstract fun vehicleEquipmentsViewModel(
        viewModel: VehicleEquipmentsViewModel
    ): ViewModel
}
