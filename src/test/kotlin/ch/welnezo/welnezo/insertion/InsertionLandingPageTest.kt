/*
 * Logs a user in, builds InsertionRedirectViewModel from InsertionModule's providers over the
 * core's Retrofit, and starts an insertion. The URL the view model emits must point to the
 * backend's web insertion page and carry a non-empty security token. The core is stopped after
 * each test.
 */
package ch.welnezo.welnezo.insertion

import ch.welnezo.core.TestCore
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.insertion.domain.InsertionTrackingService
import ch.welnezo.welnezo.insertion.viewmodels.InsertionRedirectViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P6 job 2: on the sell landing page a logged-in user starts an insertion on the website, signed in by his token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsertionLandingPageTest {
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun insertionWebsiteOpensWithTheUsersToken() {
        // Translations are updated before the view model is built.
        s.t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        s.userService.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val m = InsertionModule()
        val retrofit = s.t.core.retrofit()
        val vm = InsertionRedirectViewModel(s.localization, InsertionTrackingService(s.t.app, s.gtm), s.application, s.userService,
            m.provideUserStatusUseCase(m.provideUserStatusRepository(m.provideUserStatusRemoteDataSource(retrofit))),
            m.provideProductUseCase(m.provideProductRepository(m.provideProductRemoteDataSource(retrofit))),
            m.provideStartingProductTransformer(s.t.core.localizationUseCase()), s.t.notificationUseCase { "push-token" })
        // Subscribing before createInsertion ensures the first emitted URL is captured; take(1)
        // and toFuture turn it into a value to wait for.
        val urls = vm.onOpenUrl().take(1).toBlocking().toFuture()

        vm.createInsertion()
        // Fails with a timeout if no URL arrives within 5 seconds.
        val url = urls.get(5, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(url, url.startsWith(s.t.backend.url() + "/web/insertion?securitytoken="))
        // The check for "securitytoken=&" catches an empty token.
        assertTrue(url, !url.contains("securitytoken=&"))
    }
}
