/*
 * Builds AatKitServiceImpl with French localization, an initialised consent manager and a
 * KruxService proxy, then sets up two placements and reloads both. Each is expected to be reported
 * through onAdLoadingFailed, in the order given. placementName joins the domain, the placement and
 * the upper-cased language code, as the two worked names show.
 */
package ch.welnezo.thirdparty.advertising

import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerServiceImpl
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AatKitServiceImplTest {

    @Test
    fun placementsAreNamedPerDomainAndLanguageAndReportNoFill() {
        val t = TestCore()
        try {
            val localization = t.core.localizationUseCase()
            t.core.initializeLocalizationUseCase().initialize(Language.French).blockingAwait()
            // With Unconfined dispatchers, consent work starts on the calling thread instead of
            // being sent to a pool.
            val consent = GdprConsentManagerServiceImpl(localization, Domain.As24, false, Dispatchers.Unconfined, Dispatchers.Unconfined)
            consent.initialize(t.app, {})
            // The proxy answers every KruxService call with the same String; a method with another
            // non-void return type would fail with a ClassCastException.
            val krux = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KruxService::class.java)) { _, _, _ -> "" } as KruxService
            val service = AatKitServiceImpl(t.app, Domain.As24, t.core.masterDataUsecase(), localization, krux,
                NativeAdTransformer(localization), consent)
            // The listener is set before initialize and the reload, so every failure reported by
            // them is captured here.
            val failed = mutableListOf<AatKitPlacement>()
            service.setAdListener(object : AatKitService.AdListener {
                override fun onBannerAdLoaded(bannerAd: BannerAd) = Unit
                override fun onNativeAdLoaded(nativeAd: NativeAd) = Unit
                override fun onAdLoadingFailed(aatKitPlacement: AatKitPlacement) { failed += aatKitPlacement }
            })

            service.initialize()
            assertTrue(service.isEnabled())
            service.initPlacements(AatKitPlacement.SERP_1, AatKitPlacement.SERP_NATIVE)
            service.reloadAd(arrayOf(AatKitPlacement.SERP_1, AatKitPlacement.SERP_NATIVE), true)

            // Both placements fail in the order passed to reloadAd.
            assertEquals(listOf(AatKitPlacement.SERP_1, AatKitPlacement.SERP_NATIVE), failed)
            assertEquals("AS24_Android_Placement_1_List_FR", AatKitPlacement.SERP_1.placementName(Domain.As24, "fr"))
            // Domain.Ms24 with "de" gives the MS24 prefix and the _DE suffix.
            assertEquals("MS24_Android_Native_SERP_DE", AatKitPlacement.SERP_NATIVE.placementName(Domain.Ms24, "de"))
        } finally {
            t.stop()
        }
    }
}
