/*
 * Wires DealerRatingServiceImpl and the invitation view model by hand from LegacyServices, with
 * one notification use case and its fixed push token shared between them. The first test requests
 * a rating for a vehicle, opens the single invitation and checks the emitted vehicle id, then
 * deletes it. The second test only asks to open an invitation that was never requested and expects
 * it to be listed as expired. Every read of the list first refreshes, then takes the first
 * emission.
 */
package ch.welnezo.welnezo.presentation.dealerratings

import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.data.dealerratings.DealerRatingRepositoryImpl
import ch.welnezo.welnezo.data.dealerratings.local.DealerRatingLocalDataSourceImpl
import ch.welnezo.welnezo.data.dealerratings.remote.DealerRatingRemoteDataSourceImpl
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingServiceImpl
import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModelImpl
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTrackingImpl
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformerImpl
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P5 9: this device's invitations to rate a dealer; opening one leads to the rating form, deleting one removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealerRatingInvitationTest {
    private val s = LegacyServices()
    /**
     * The same instance goes to both the service and the view model.
     */
    private val notification = s.t.notificationUseCase { "fcm-dealer-rating" }
    private val service = DealerRatingServiceImpl(
        DealerRatingRepositoryImpl(DealerRatingLocalDataSourceImpl(s.dataStore), DealerRatingRemoteDataSourceImpl(s.t.core.retrofit())),
        notification, s.t.core.localizationUseCase())
    private val viewModel = DealerRatingInvitationViewModelImpl(service,
        DealerRatingInvitationTransformerImpl(ApiErrorMessageTransformer(s.localization), s.localization),
        DealerRatingInvitationTrackingImpl(s.t.app, s.gtm), notification)

    @After
    fun tearDown() = s.t.stop()

    /**
     * Takes the first emission of the invitation list, failing after 10 seconds instead of
     * blocking.
     */
    private fun shown() = viewModel.getDealerRatingInvitations().timeout(10, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun anInvitationOpensTheRatingFormAndDeletingRemovesIt() {
        // The request must complete before refresh, and refresh must complete before the list is
        // read.
        service.requestDealerRating(1001).blockingAwait()
        viewModel.refresh().blockingAwait()
        val invitation = (shown() as DealerRatingInvitationUiModel.ResultUiModel).dataItems.single() as DealerRatingItem.RatingInvitation
        assertEquals(1001, invitation.vehicleId)

        // The observer subscribes before openInvitation, so the emitted vehicle id is caught.
        val opened = viewModel.onOpenDetail().test()
        viewModel.openInvitation(invitation)
        opened.assertValue(1001)

        // The observer subscribes before the delete; awaitCount blocks until one toast arrives,
        // and only then is the list refreshed.
        val toast = viewModel.toastMessage.test()
        viewModel.deleteInvitation(invitation)
        toast.awaitCount(1)
        viewModel.refresh().blockingAwait()
        // With no invitation left, the view model emits the empty model rather than an empty
        // result.
        assertEquals(DealerRatingInvitationUiModel.EmptyUiModel, shown())
    }

    @Test
    fun aRequestedInvitationThatIsGoneShowsAsExpired() {
        // Vehicle 1003 is only asked to be opened and is never requested through the service, so
        // the refreshed list holds a single expired entry.
        viewModel.requestOpenInvitation(1003, "Auto Beispiel GmbH", "Toyota Corolla")
        viewModel.refresh().blockingAwait()
        val items = (shown() as DealerRatingInvitationUiModel.ResultUiModel).dataItems
        assertTrue(items.single() is DealerRatingItem.ExpiredInvitation)
    }
}
