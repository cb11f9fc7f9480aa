/*
 * Registers InsuranceHubActivity for dagger-android injection through its own subcomponent.
 */
package ch.welnezo.utilities.insurance.di

import ch.welnezo.utilities.insurance.InsuranceHubActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface InsuranceHubContributorModule {
    @ContributesAndroidInjector
    fun contributeInsuranceActivity(): InsuranceHubActivity
}
