package ch.welnezo.core.authentication

import ch.welnezo.core.TestCore
import ch.welnezo.core.exceptions.ApiError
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationUseCaseTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun anonymousTokenFirstThenLogin() {
        val useCase = t.core.authenticationUseCase()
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
        t.core.coreMigrationUseCase().migrateAccessToken("Bearer", "unknown", "unknown", Date(System.currentTimeMillis() + 3_600_000),
            ApiUtil.getAnonymousName(), false)

        t.core.settingsUseCase().initialize().blockingAwait()

        assertNotEquals("unknown", t.core.authenticationUseCase().getAccessToken().blockingFirst().accessToken)
    }
}
