/*
 * Builds the feedback view model by hand through the module's factory methods, over
 * LegacyServices' user service, data store, localization and tag manager. The notification use
 * case returns a fixed push token. One test sends valid feedback and checks what the backend
 * received. The other checks that invalid input fails before anything is sent.
 */
package ch.welnezo.welnezo.feedback

import ch.welnezo.welnezo.LegacyServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * P9 7: the app feedback form, wired as FeedbackModule does, sends to the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackTest {
    private val s = LegacyServices()
    private val m = FeedbackModule()
    private val vm = FeedbackModule_ProvidesViewModelFactory.providesViewModel(m,
        FeedbackModule_ProvidesFeedbackServiceFactory.providesFeedbackService(m, s.application, s.t.core.retrofit(),
            FeedbackModule_ProvidesStoreFactory.providesStore(m, s.dataStore), s.userService),
        FeedbackModule_ProvidesTrackingServiceFactory.providesTrackingService(m, s.t.app, s.gtm),
        s.localization, s.t.notificationUseCase { "push-token" })

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun feedbackIsSentAndItsEmailKept() {
        // The message is padded with spaces; the backend is expected to receive it trimmed.
        vm.sendFeedback(4, "rita@example.com", " Works well ").blockingAwait()

        val sent = s.t.backend.feedbacks.single()
        assertEquals(4, sent.get("rating").asInt)
        assertEquals("Works well", sent.get("message").asString)
        // After a send, the view model keeps the email used.
        assertEquals("rita@example.com", vm.email)
    }

    @Test
    fun incompleteFeedbackIsNotSent() {
        // A rating of 0 is rejected.
        vm.sendFeedback(0, "rita@example.com", "text").test().assertError(IllegalArgumentException::class.java)
        // An address without an at sign is rejected.
        vm.sendFeedback(3, "no-mail", "text").test().assertError(IllegalArgumentException::class.java)
        // A blank message is rejected.
        vm.sendFeedback(3, "rita@example.com", "  ").test().assertError(IllegalArgumentException::class.java)
        // None of the three rejected calls reached the backend.
        assertEquals(0, s.t.backend.feedbacks.size)
    }
}
