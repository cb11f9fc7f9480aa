/*
 * Gives VehicleDetailActivity its own dagger-android injector subcomponent, and installing it also
 * brings in VehicleDetailModule and VehicleDetailViewModelModule.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [VehicleDetailModule::class, VehicleDetailViewModelModule::class])
interface VehicleDetailContributorModule {
    @ContributesAndroidInjector
    fun contributeVehicleDetailActivity(): VehicleDetailActivity
}
