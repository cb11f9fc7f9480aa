/*
 * Asks the view model for a RouteData for the intent's data string and starts the matching screens
 * together as one TaskStackBuilder stack. The main intent sits at the base, in its search variant
 * when the route carries a filter or targets Search, and an optional detail or list activity goes
 * on top.
 */
package ch.welnezo.welnezo.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.deeplink.di.DaggerDeepLinkComponent
import ch.welnezo.welnezo.deeplink.models.RouteData
import ch.welnezo.welnezo.deeplink.models.RouteTarget
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragmentArgs
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import javax.inject.Inject

/**
 * Opens the screen an app link (autoscout24://, motoscout24://) or a web link names, then finishes.
 */
class DeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var branchService: BranchService

    @Inject
    lateinit var viewModel: DeepLinkViewModel

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before route reads viewModel, since a lateinit property read
        // earlier throws.
        DaggerDeepLinkComponent.builder()
            .autoScout24Component((application as App).aS24Component)
            .build()
            .inject(this)

        val uri = intent.dataString
        if (uri != null) {
            open(viewModel.route(uri))
        } else if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    private fun open(route: RouteData) {
        // A filter picks the search base even when the target is not Search, so a List route with
        // a filter gets the search intent under the result list.
        val main = if (route.searchFilter != null || route.target == RouteTarget.Search) {
            MainActivity.createSearchIntent(this, VehicleSearchFragmentArgs(extraQueryString = route.searchFilter))
        } else {
            Intent(this, MainActivity::class.java)
        }
        val next = when (route.target) {
            RouteTarget.Detail -> Intent(this, VehicleDetailActivity::class.java)
                .putExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, route.vehicleId)
            RouteTarget.List -> Intent(this, SearchResultPageActivity::class.java)
                .putExtra("extra.queryString", route.searchFilter)
            // BackToApp adds no screen; if activities lie below this one in the task, it returns
            // without starting anything, and the finish in onCreate reveals them.
            RouteTarget.BackToApp -> if (isTaskRoot) null else return
            else -> null
        }
        // CLEAR_TOP on the base intent closes activities above a MainActivity that is already in
        // the task.
        val stack = TaskStackBuilder.create(this).addNextIntent(main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        next?.let { stack.addNextIntent(it) }
        stack.startActivities()
    }
}
