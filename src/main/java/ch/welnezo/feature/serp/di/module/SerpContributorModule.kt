/*
 * Asks Dagger to generate an Android injector and subcomponent for SearchResultPageActivity.
 */
package ch.welnezo.feature.serp.di.module

import ch.welnezo.feature.serp.presentation.SearchResultPageActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SerpContributorModule {
    @ContributesAndroidInjector
    fun contributesSearchResultPageActivity(): SearchResultPageActivity
}
