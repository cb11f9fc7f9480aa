/*
 * Gives VehicleEquipmentsActivity a dagger-android injector subcomponent and, through includes,
 * installs VehicleEquipmentModule and VehicleEquipmentViewModelFactory in the same component as
 * this module.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [VehicleEquipmentModule::class, VehicleEquipmentViewModelFactory::class])
interface VehicleEquipmentContributorModule {
    @ContributesAndroidInjector
    fun contributeVehicleEquipmentsActivity(): VehicleEquipmentsActivity
}
