/*
 * Checks that the notification use case sets up with the token its supplier returns. It also
 * checks that the use case follows a new token on the next setup call once the supplier starts
 * returning a different one.
 */
package ch.welnezo.core.android.notification

import ch.welnezo.core.TestCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationUseCaseTest {
    private val t = TestCore()
    /**
     * A var that the supplier lambda reads on each call, so reassigning it changes the token the
     * next setupAndGetToken sees.
     */
    private var pushToken = "fcm-token-1"

    @After
    fun tearDown() = t.stop()

    @Test
    fun deviceIsRegisteredAndFollowsANewPushToken() {
        val useCase = t.notificationUseCase { pushToken }
        assertEquals("fcm-token-1", useCase.setupAndGetToken().blockingGet())
        assertEquals("fcm-token-1", useCase.currentToken)

        pushToken = "fcm-token-2"
        assertEquals("fcm-token-2", useCase.setupAndGetToken().blockingGet())
        assertEquals("fcm-token-2", useCase.getCurrentToken())
    }
}
