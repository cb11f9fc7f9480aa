/*
 * Declares that VisitedVehicleListActivity gets its dependencies through its own Android injector
 * subcomponent.
 */
package ch.welnezo.feature.traces.di

import ch.welnezo.feature.traces.VisitedVehicleListActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TracesContributorModule {
    @ContributesAndroidInjector
    fun contributesVisitedVehicleListActivity(): VisitedVehicleListActivity
}
