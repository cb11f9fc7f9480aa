/*
 * Binds each feature's navigator interface to its implementation in the app, so feature code
 * depends only on the interfaces while the app supplies the concrete navigation. @Binds methods
 * are abstract and have no body. Dagger must be able to build each implementation type from the
 * graph, for example through an injectable constructor.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.navigation.ContactSuccessNavigatorImpl
import ch.welnezo.welnezo.navigation.InsertionNavigatorImpl
import ch.welnezo.welnezo.navigation.InsuranceNavigatorImpl
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl
import ch.welnezo.welnezo.navigation.TracesNavigatorImpl
import ch.welnezo.welnezo.navigation.VehicleDetailNavigationImpl
import ch.welnezo.feature.contactform.ui.success.ContactSuccessNavigator
import ch.welnezo.feature.insertion.InsertionFeatureNavigator
import ch.welnezo.feature.serp.SerpNavigator
import ch.welnezo.feature.traces.TracesNavigator
import ch.welnezo.utilities.insurance.InsuranceNavigator
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation

import dagger.Binds
import dagger.Module

@Module
interface NavigationModule {

    @Binds
    fun bindsContactSuccessNavigator(contactSuccessNavigatorImpl: ContactSuccessNavigatorImpl): ContactSuccessNavigator

    @Binds
    fun bindsVehicleDetailNavigator(vehicleDetailNavigationImpl: VehicleDetailNavigationImpl): VehicleDetailNavigation

    @Binds
    fun bindsInsuranceNavigator(insuranceNavigatorImpl: InsuranceNavigatorImpl): InsuranceNavigator

    @Binds
    fun bindsTracesNavigator(tracesNavigatorImpl: TracesNavigatorImpl): TracesNavigator

    @Binds
    fun bindsSerpNavigator(serpNavigatorImpl: SerpNavigatorImpl): SerpNavigator

    /**
     * The shorter parameter name does not matter, since Dagger matches bindings by type only.
     */
    @Binds
    fun bindsInsertionNavigator(impl: InsertionNavigatorImpl): InsertionFeatureNavigator
}
