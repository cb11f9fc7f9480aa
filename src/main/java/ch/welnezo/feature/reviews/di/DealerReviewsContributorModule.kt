/*
 * Declares injectors for the reviews activity and fragment, so each one can have its @Inject
 * members filled through a subcomponent registered under its own class.
 */
package ch.welnezo.feature.reviews.di

import ch.welnezo.feature.reviews.ui.DealerReviewsActivity
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DealerReviewsContributorModule {
    @ContributesAndroidInjector
    fun contributeDealerReviewsActivity(): DealerReviewsActivity

    @ContributesAndroidInjector
    fun contributeDealerReviewsFragment(): DealerReviewsFragment
}
