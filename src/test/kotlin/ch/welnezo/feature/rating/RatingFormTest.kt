/*
 * Tests the rating form view model against the test backend, wired with the rating module's
 * providers and a dealer rating service built over the shared data store and Retrofit. The rating
 * service must have requested and fetched an invitation before the view model can return it, so
 * the happy path starts with those calls. fillIn waits for the first form state and then sets
 * every field to a valid value, so each test changes only the input it cares about. The view model
 * is lazy and is created on first use inside a test.
 */
package ch.welnezo.feature.rating

import android.widget.TextView
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.feature.FeatureTests
import ch.welnezo.feature.InjectingApp
import ch.welnezo.feature.await
import ch.welnezo.feature.factoryOf
import ch.welnezo.feature.rating.di.RatingFormModule
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel
import ch.welnezo.feature.rating.ui.RatingFormViewModel
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.welnezo.data.dealerratings.DealerRatingRepositoryImpl
import ch.welnezo.welnezo.data.dealerratings.local.DealerRatingLocalDataSourceImpl
import ch.welnezo.welnezo.data.dealerratings.remote.DealerRatingRemoteDataSourceImpl
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P16: rating the dealer of a vehicle the user was invited for, then the success page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class RatingFormTest {
    private val f = FeatureTests()
    private val module = RatingFormModule()
    // as AutoScout24Module provides them
    private val dealerRatings = DealerRatingServiceImpl(DealerRatingRepositoryImpl(DealerRatingLocalDataSourceImpl(f.s.dataStore),
        DealerRatingRemoteDataSourceImpl(f.t.core.retrofit())), f.t.notificationUseCase { "fcm-rating" }, f.localization)
    private val viewModel by lazy {
        RatingFormViewModel(module.providesRatingFormRepository(module.providesRatingFormRemoteDataSource(f.t.core.retrofit(), dealerRatings, f.localization)),
            module.providesContactRequestTransformer(module.providesTranslation(f.localization)), module.providesContactRequestValidator(),
            RatingFormTracking(f.s.gtm), module.providesTranslation(f.localization), f.firebase, f.t.notificationUseCase { "fcm-rating" })
    }

    @After
    fun tearDown() = f.t.stop()

    /**
     * Waits for the initial state first so the setters act on an initialized form. Entries 3 and 4
     * are set to true, and the sent review then has hasBoughtVehicle and hasVisitedDealer true and
     * hasContactedDealer false.
     */
    private fun fillIn(stars: Int) = viewModel.run {
        ratingFormRequestState.await()
        setRatingBar(stars)
        setComment("Freundlich und ehrlich.")
        setEmail("rita@example.com")
        setFirstname("Rita")
        setLastname("Muster")
        setInteractionCheckboxesAreApproved(arrayOf(3 to true, 4 to true))
        setCGUIsApproved(true)
    }

    @Test
    fun theInvitedUserRatesTheDealer() {
        // Requests a rating for vehicle 1001, then fetches the invitations, blocking until both
        // complete. Without this, getDealerRatingInvitation(1001) would return null and the !!
        // would fail.
        dealerRatings.requestDealerRating(1001).andThen(dealerRatings.fetchInvitations()).blockingAwait()
        val invitation = viewModel.getDealerRatingInvitation(1001)!!
        // The seller name shown comes from the invitation's dealer name.
        assertEquals(invitation.dealerName, viewModel.sellerInfo.value!!.name)
        fillIn(5)
        viewModel.submitRatingFormRequest()

        viewModel.ratingFormRequestFormStatus.await { it == RatingFormRequestFormStatus.Success }
        // Exactly one review must reach the backend. Its accountId of 501 is not set by fillIn.
        val review = f.t.backend.reviews.single()
        assertEquals(5, review.get("rating").asInt)
        assertEquals(501, review.get("accountId").asInt)
        assertTrue(review.get("hasBoughtVehicle").asBoolean && review.get("hasVisitedDealer").asBoolean)
        assertFalse(review.get("hasContactedDealer").asBoolean)
    }

    @Test
    fun anIncompleteFormIsNotSent() {
        fillIn(5)
        // Withdraws only the terms approval, so that is the single missing input.
        viewModel.setCGUIsApproved(false)
        viewModel.submitRatingFormRequest()

        // Any Error status passes, and the backend must receive no review.
        assertTrue(viewModel.ratingFormRequestFormStatus.await() is RatingFormRequestFormStatus.Error)
        assertTrue(f.t.backend.reviews.isEmpty())
    }

    @Test
    fun highlightQuestionsOnlyForFourStarsOrMore() {
        // 3 stars hide the highlight questions and 4 show them. The value is read right away,
        // without waiting.
        viewModel.ratingBarChanged(3f)
        assertFalse(viewModel.displayHighlightQuestions.value!!)
        viewModel.ratingBarChanged(4f)
        assertTrue(viewModel.displayHighlightQuestions.value!!)
    }

    @Test
    fun successPageThanksTheUser() {
        // Injects a success view model built from the test translations before the activity is
        // created.
        InjectingApp.inject = {
            (it as RatingFormSuccessActivity).viewModelFactory = factoryOf { RatingFormSuccessViewModel(module.providesTranslation(f.localization)) }
        }
        val page = Robolectric.buildActivity(RatingFormSuccessActivity::class.java).setup().get()
        assertEquals("Danke für Ihre Bewertung", page.findViewById<TextView>(R.id.tv_success_title).text.toString())
    }
}
