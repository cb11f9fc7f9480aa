/*
 * Tests authentication against the local backend. Before login the access token is an anonymous,
 * untrusted one, and login replaces it with a trusted user token. A wrong password fails with HTTP
 * 400. A token the server rejects is replaced during a settings request, and an expired user token
 * is refreshed by the next request and still names its user and user id.
 */
package ch.welnezo.core.authentication

import ch.welnezo.core.TestCore
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.decodeUserId
import ch.welnezo.welnezo.EnvironmentServiceAndroidImpl
import ch.welnezo.welnezo.shared.services.ApiUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationUseCaseTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun anonymousTokenFirstThenLogin() {
        val useCase = t.core.authenticationUseCase()
        // blockingFirst takes the first token the stream emits; with nobody logged in, that is the
        // anonymous token.
        val anonymous = useCase.getAccessToken().blockingFirst()
        assertEquals(ApiUtil.getAnonymousName(), anonymous.username)
        assertTrue(!anonymous.isTrusted)

        val user = useCase.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        assertTrue(user.isTrusted)
        assertEquals(TestCore.USER, t.core.authenticationUseCase().getAccessToken().blockingFirst().username)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val error = t.core.authenticationUseCase().login(TestCore.USER, "wrong").test().await().errors().single()
        assertEquals(400, (error as ApiError).httpCode)
    }

    @Test
    fun rejectedTokenIsReplacedWhenTheServerAsks() {
        // Stores a bearer token the backend does not know, valid for another 3,600,000 ms, which
        // is one hour, so it is not expired locally and only the server's rejection during the
        // next request can replace it.
        t.core.coreMigrationUseCase().migrateAccessToken("Bearer", "unknown", "unknown", Date(System.currentTimeMillis() + 3_600_000),
            ApiUtil.getAnonymousName(), false)

        t.core.settingsUseCase().initialize().blockingAwait()

        assertNotEquals("unknown", t.core.authenticationUseCase().getAccessToken().blockingFirst().accessToken)
    }

    /** Issue 21.3: an expired user token is refreshed by the next request, which goes on; the token names its user. */
    @Test
    fun anExpiredUserTokenIsRefreshedByTheNextRequest() {
        // The backend reads this token lifetime; clearing it in finally keeps later tests on
        // normal tokens, even when an assertion fails.
        System.setProperty("stub.token.ttl", "1") // the app counts it expired at once
        try {
            val expired = t.core.authenticationUseCase().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
            // The timed blockingAwait returns false instead of hanging if the refresh and the
            // request never complete.
            assertTrue(t.core.settingsUseCase().initialize().blockingAwait(20, TimeUnit.SECONDS))
            val token = t.core.authenticationUseCase().getAccessToken().blockingFirst()
            assertNotEquals(expired.accessToken, token.accessToken)
            assertEquals(TestCore.USER, token.username)
            // decodeUserId reads the id from the token with the app's own Base64 decoder.
            assertEquals(4711, token.decodeUserId(EnvironmentServiceAndroidImpl(t.app)::decodeBase64))
        } finally {
            System.clearProperty("stub.token.ttl")
        }
    }
}
