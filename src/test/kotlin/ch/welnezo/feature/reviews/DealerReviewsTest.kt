/*
 * Drives the dealer reviews view model, wired from its module over the test Retrofit and
 * localization, against the backend's reviews. manageSellerInfo must be called first: it sets the
 * toolbar title and loads the paged list, and its second argument picks the review to scroll to.
 * shownIds waits for a non-empty page, so it suits only cases that have reviews.
 */
package ch.welnezo.feature.reviews

import ch.welnezo.feature.FeatureTests
import ch.welnezo.feature.await
import ch.welnezo.feature.reviews.di.DealerReviewsModule
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P17: a dealer's reviews, newest first, re-sorted on demand, the one opened from the vehicle detail selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealerReviewsTest {
    private val f = FeatureTests()
    private val viewModel = DealerReviewsModule().let {
        DealerReviewsViewModel(it.providesDealerReviewsRepository(it.providesDealerReviewsRemoteDataSource(f.t.core.retrofit(), f.localization)),
            DealerReviewsTranslator(f.localization), DealerReviewsTracking(f.s.gtm))
    }

    @After
    fun tearDown() = f.t.stop()

    private fun shownIds() = viewModel.reviewPagedList.await { it.isNotEmpty() }.map { (it as DealerReviewUI).id }

    @Test
    fun reviewsOfTheDealerNewestFirstThenByRating() {
        // Seller 501 with review 9001 selected. The default order is newest first.
        viewModel.manageSellerInfo(SellerInfo(501, "Garage Muster", 3.5f, 6), 9001)
        assertEquals("Garage Muster", viewModel.toolbarTitle.value)
        assertEquals(listOf(9002L, 9001L, 9003L, 9005L, 9006L, 9007L), shownIds())
        viewModel.scrollToSelectedRating()
        // 9001 is third in the list, at index 2, so that is the scroll target.
        assertEquals(2, viewModel.scrollToPosition.value)

        // rating_asc reloads the list in a different order.
        viewModel.sortReviews("rating_asc")
        assertEquals(listOf(9007L, 9003L, 9002L, 9005L, 9006L, 9001L), shownIds())
    }

    @Test
    fun anUnknownDealerShowsAnEmptyList() {
        // For the unknown seller 999 with no name and -1 as the selected id, the list is empty and
        // the title falls back to the translated default.
        viewModel.manageSellerInfo(SellerInfo(999, null, 0f, 0), -1)
        assertEquals(0, viewModel.reviewPagedList.await().size)
        assertEquals("Bewertungen", viewModel.toolbarTitle.value)
    }
}
