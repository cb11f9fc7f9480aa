/*
 * Hosts the listing-detail navigation flow: it is started by an intent carrying a vehicle id,
 * injects its dependencies, inflates its layout and starts the navigation graph with that id as
 * the start destination's arguments.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.ActivityMyListingDetailBinding

import dagger.android.AndroidInjection

class MyListingDetailActivity : AppCompatActivity() {

    private var _binding: ActivityMyListingDetailBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    private lateinit var navController: NavController

    private val vehicleId
        get() = intent.extras?.getInt(EXTRA_VEHICLE_ID) ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)

        _binding = ActivityMyListingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if fragment_container does not hold a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = host.navController

        navController.setGraph(
            R.navigation.mylisting_detail_navigation_graph,
            EditListingDetailFragmentArgs(vehicleId).toBundle()
        )
    }

    companion object {
        private const val EXTRA_VEHICLE_ID = "extra.vehicleId"

        fun createMyListingDetailIntent(context: Context, vehicleId: Int): Intent =
            Intent(context, MyListingDetailActivity::class.java).putExtra(EXTRA_VEHICLE_ID, vehicleId)
    }
}
