/*
 * Walks the real app from the search tab to the result page and on to a vehicle detail, building
 * each started activity from its intent. After the detail opens, the test waits until the
 * visited-vehicles use case reports vehicle 1001, hands the detail's result back to the result
 * page and waits for the card's visited mark. Finally it clicks the first item of the nested top
 * list while RxJava's error handler is captured and the io scheduler is replaced by the single
 * scheduler, so that io errors are collected. RxJavaPlugins is reset in finally so later tests get
 * the default hooks.
 */
package ch.welnezo.feature.serp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.shared.view.VehicleCardViewHolder
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.main.MainActivity
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P11: the search tab's search button opens the result page, and a result opens its detail, in the running app. */
@RunWith(RobolectricTestRunner::class)
class SearchResultPageActivityTest {

    /**
     * Polls for at most 400 rounds, idling the main looper and sleeping 25 ms between checks.
     * Throws AssertionError if no non-null value appears.
     */
    private fun <T : Any> await(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun searchOpensTheResultListAndAResultItsDetail() {
        (RuntimeEnvironment.getApplication() as App).aS24Component.updateTranslationUseCase().updateTranslation().blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<TextView>(R.id.btnExecuteSearch)
        await { button.text.takeIf { it.startsWith("4 ") } }
        button.performClick()
        val serpIntent = shadowOf(main).nextStartedActivity
        assertEquals(SearchResultPageActivity::class.java.name, serpIntent.component!!.className)

        val serp = Robolectric.buildActivity(SearchResultPageActivity::class.java, serpIntent).setup().get()
        val list = serp.findViewById<RecyclerView>(R.id.searchResultList)
        // Takes the first visible child whose holder is a vehicle card, skipping other rows such
        // as the top list.
        val card = await { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstOrNull { it is VehicleCardViewHolder<*> } }
        assertEquals("Volkswagen Golf 1.5 TSI", card.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        card.itemView.performClick()
        val detail = await { shadowOf(serp).nextStartedActivity }
        assertEquals(VehicleDetailActivity::class.java.name, detail.component!!.className)
        // The card must open the detail for vehicle 1001.
        assertEquals(1001, detail.getIntExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 0))

        // The detail marks its vehicle as visited; back on the list, the card shows the visited badge.
        val page = Robolectric.buildActivity(VehicleDetailActivity::class.java, detail).setup().get()
        // Polled until it returns a non-empty result for 1001, which shows that the detail has
        // stored the visit.
        val visited = (RuntimeEnvironment.getApplication() as App).aS24Component.filterVisitedVehiclesUseCase()
        await { visited.execute(listOf(1001)).blockingGet().takeIf { it.isNotEmpty() } }
        // Delivers the detail's result intent to the result page as if the user had come back.
        shadowOf(serp).receiveResult(detail, Activity.RESULT_OK, shadowOf(page).resultIntent)
        // Looks the holder up again by position, because the list may have rebound the card.
        await { list.findViewHolderForAdapterPosition(card.bindingAdapterPosition)?.itemView?.findViewById<View>(R.id.visitedMark)?.takeIf { it.isShown } }

        // issue 21.2: the top vehicle with a quality label opens too; its tracking (on io, here one thread) throws nothing
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // All io work now runs on one thread, so the blocking Completable below queues behind it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        try {
            // The result list's first child is itself a RecyclerView that holds the top vehicles.
            val top = list.getChildAt(0) as RecyclerView
            await { top.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            assertEquals(1001, shadowOf(serp).nextStartedActivity.getIntExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 0))
            // Waiting for an empty task on the single scheduler lets all io work queued before it
            // finish, so errors has its final content.
            Completable.complete().subscribeOn(Schedulers.single()).blockingAwait()
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            // Restores the default RxJava hooks even if an assertion failed.
            RxJavaPlugins.reset()
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = AppTestBackend()
    }
}
