/*
 * Has dagger-android give GalleryDetailActivity its own injector subcomponent; installing this
 * module also installs GalleryDetailModule alongside it.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [GalleryDetailModule::class])
interface GalleryDetailContributorModule {
    @ContributesAndroidInjector
    fun contributeVehicleEquipmentsActivity(): GalleryDetailActivity
}
