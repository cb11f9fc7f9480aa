/*
 * Checks deep-link routing at two levels. DeepLinkViewModelImpl.route turns web and app URIs into
 * a route with a target, language, vehicle id, query pairs and search filter; the first test
 * builds it with German localization and a tracking service that records every query map it is
 * given. DeepLinkActivity then launches the route's screen through a TaskStackBuilder, and the
 * second test runs it under the real App with the TaskStackRecorder shadow. That shadow collects
 * the builder's intents in a shared list, which each open call turns into a map and clears.
 */
package ch.welnezo.welnezo.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.deeplink.models.RouteTarget
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRoutingTest {

    @Test
    fun routesWebLinksToListDetailAndHome() {
        val t = TestCore()
        try {
            t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
            val tracked = mutableListOf<Map<String, String>>()
            // Every routed query map is appended, so tracked.last() holds the map from the most
            // recent route call.
            val vm = DeepLinkViewModelImpl(Domain.As24, object : DeepLinkTrackingService {
                override fun updateDataSource(queryPairs: Map<String, String>) { tracked.add(queryPairs) }
            }, t.core.localizationUseCase())

            // The language comes from the first path segment; the test expects equip=1 together
            // with equipor=2,4 to yield a single equip value of "7".
            val list = vm.route("https://localhost/fr/voitures/?vehtyp=10&equip=1&equipor=2,4")
            assertEquals(RouteTarget.List, list.target)
            assertEquals(Language.French, list.language)
            assertEquals("7", list.queryPairs["equip"])
            assertEquals(list.queryPairs, tracked.last())

            val detail = vm.route("https://localhost/de/d/some-car?vehid=4711&vehtyp=10")
            assertEquals(RouteTarget.Detail, detail.target)
            // On a /d/ path the vehicle id comes from the vehid query parameter.
            assertEquals(4711, detail.vehicleId)

            // A bare number after the language segment is also read as a vehicle id.
            assertEquals(4712, vm.route("https://localhost/it/4712").vehicleId)

            // A Motor filter is not a car search: the link opens Home without a filter.
            val home = vm.route("https://localhost/de/autos/?vehtyp=60")
            assertEquals(RouteTarget.Home, home.target)
            assertNull(home.searchFilter)

            // App links: home, a language's home, back to the app, a detail.
            assertEquals(RouteTarget.Home, vm.route("autoscout24://app/").target)
            // A language segment alone, with no further path, sets the route's language.
            assertEquals(Language.Italian, vm.route("autoscout24://app/it").language)
            assertEquals(RouteTarget.BackToApp, vm.route("motoscout24://app/backtoapp").target)
            // Comparing a Pair checks target and vehicle id in one assertion.
            assertEquals(RouteTarget.Detail to 4713, vm.route("autoscout24://app/fr/4713").let { it.target to it.vehicleId })
        } finally {
            // Stopping in finally releases the core even when an assertion fails.
            t.stop()
        }
    }

    /** The activity opens the route's screen over the main screen (TaskStackBuilder): a detail link and a result-list link. */
    @Test
    @Config(application = App::class, shadows = [TaskStackRecorder::class])
    fun deepLinkActivityOpensItsTarget() {
        // Only create runs, which is enough for the activity to route. The recorded intents are
        // keyed by target class name, keeping the last one per class, and the list is cleared so
        // the next call sees only its own intents.
        fun open(link: String) = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
            .let { TaskStackRecorder.started.associateBy { it.component!!.className }.also { TaskStackRecorder.started.clear() } }
        val detail = open("autoscout24://app/4711")
        assertEquals(4711, detail.getValue(VehicleDetailActivity::class.java.name).getIntExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 0))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carlistings.example/de/autos/?vehtyp=10&make=9")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving a browsable web intent through the package manager checks that the manifest
        // routes such links to DeepLinkActivity.
        assertEquals(DeepLinkActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(web, 0)!!.activityInfo.name)
        val serp = open(web.dataString!!)
        // The result list receives only the query part of the link, e.g. "vehtyp=10&make=9".
        assertEquals("vehtyp=10&make=9", serp.getValue(SearchResultPageActivity::class.java.name).getStringExtra("extra.queryString"))
        assertTrue(MainActivity::class.java.name in detail && MainActivity::class.java.name in serp) // beneath the target
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}

/** Robolectric keeps no record of a TaskStackBuilder's start (it goes through startActivitiesAsUser): this keeps its intents. */
@Implements(TaskStackBuilder::class)
class TaskStackRecorder {
    /**
     * RealObject injects the shadowed builder so its intents can be read.
     */
    @RealObject
    private lateinit var builder: TaskStackBuilder

    /**
     * Replaces the real start: nothing is launched, and the builder's intents, in stack order, are
     * appended to the shared list.
     */
    @Implementation
    fun startActivities(options: Bundle?) { started += builder.intents }

    companion object {
        /**
         * Static and never cleared by the shadow itself, only by the test's open helper.
         */
        val started = mutableListOf<Intent>()
    }
}
