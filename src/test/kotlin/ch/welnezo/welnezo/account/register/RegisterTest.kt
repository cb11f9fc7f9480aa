/*
 * Registers a new account through UserApiService against the test core's backend. Registering the
 * same user again must fail with an ApiError carrying HTTP 409, and the new credentials must then
 * log in. Localization is initialized in German before the service is built, and the core is
 * stopped after each test.
 */
package ch.welnezo.welnezo.account.register

import ch.welnezo.core.TestCore
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.shared.localization.services.LocalizationService
import ch.welnezo.welnezo.shared.services.ApplicationService
import ch.welnezo.welnezo.shared.user.models.RegistrationUser
import ch.welnezo.welnezo.shared.user.services.UserApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Register: users/registration creates the account, a second one answers 409, and the new user can log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun registeredUserCanLogInAndCannotRegisterTwice() {
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        // The service is wired by hand from the core's Retrofit, an ApplicationService over the
        // test app and the core's localization use case.
        val api = UserApiService(t.core.retrofit(), ApplicationService(t.app), LocalizationService(t.core.localizationUseCase()))
        val user = RegistrationUser().apply { eMail = "new@example.com"; password = "secret1"; hasUserDataPermissionAccepted = true }

        assertEquals("new@example.com", api.register(user).blockingGet().email)
        // await waits for termination. single() fails unless exactly one error arrived, and the
        // cast fails if that error is not an ApiError.
        assertEquals(409, (api.register(user).test().await().errors().single() as ApiError).httpCode)
        // The login goes through the core's authentication use case, not the API service, so it
        // shows that the account exists on the backend.
        assertTrue(t.core.authenticationUseCase().login("new@example.com", "secret1").blockingGet().isTrusted)
    }
}
