/*
 * Hosts the price estimation flow. It injects dependencies, inflates the layout through view
 * binding, then finds the navigation host in the fragment container and installs the price
 * estimation graph on its controller.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.ActivityPriceEstimationBinding
import dagger.android.AndroidInjection

class PriceEstimationActivity : AppCompatActivity() {

    private var _viewBinding: ActivityPriceEstimationBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreate inflates the binding or after
     * onDestroy clears it.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        _viewBinding = ActivityPriceEstimationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        // Destinations of the price estimation flow become reachable through navController only
        // once this graph is set.
        navController.setGraph(R.navigation.price_estimation_navigation_graph)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference lets the binding and its views be collected after the activity is
        // destroyed.
        _viewBinding = null
    }
}
