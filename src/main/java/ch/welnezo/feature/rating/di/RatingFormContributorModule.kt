/*
 * Asks dagger-android to generate an injector subcomponent for each of the two rating activities,
 * so each can call AndroidInjection.inject on itself.
 */
package ch.welnezo.feature.rating.di

import ch.welnezo.feature.rating.ui.RatingFormActivity
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface RatingFormContributorModule {
    @ContributesAndroidInjector
    fun contributeRatingFormActivity(): RatingFormActivity

    @ContributesAndroidInjector
    fun contributeRatingFormSuccessActivity(): RatingFormSuccessActivity
}
