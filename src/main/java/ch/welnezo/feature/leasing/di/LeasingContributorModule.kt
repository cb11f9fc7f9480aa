/*
 * Dagger module that gives the leasing activity and both leasing fragments their own Android
 * injector subcomponents. Each type must be registered here before it can receive member
 * injection.
 */
package ch.welnezo.feature.leasing.di

import ch.welnezo.feature.leasing.ui.LeasingActivity
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface LeasingContributorModule {
    /**
     * One such entry exists per injectable type, and each expands into its own module class with a
     * subcomponent.
     */
    @ContributesAndroidInjector
    fun contributesLeasingActivity(): LeasingActivity

    @ContributesAndroidInjector
    fun contributesLeasingCalculatorFragment(): LeasingCalculatorFragment

    @ContributesAndroidInjector
    fun contributesLeasingRequestFragment(): LeasingRequestFragment
}
