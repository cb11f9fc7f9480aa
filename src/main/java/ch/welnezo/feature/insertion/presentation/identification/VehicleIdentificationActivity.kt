/*
 * Hosts the vehicle identification flow in a navigation host fragment and ends with a cancelled
 * result when back is pressed with nothing left to pop.
 */
package ch.welnezo.feature.insertion.presentation.identification

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.ActivityVehicleIdentificationBinding
import dagger.android.AndroidInjection

class VehicleIdentificationActivity : AppCompatActivity() {

    private var _viewBinding: ActivityVehicleIdentificationBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreate sets the binding.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)

        _viewBinding = ActivityVehicleIdentificationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        // setGraph starts the flow at the graph's start destination.
        navController.setGraph(R.navigation.vehicle_identification_navigation_graph)
    }

    override fun onBackPressed() {
        // Back first walks the navigation back stack. Only when popBackStack returns false does
        // the activity finish with RESULT_CANCELED for its caller.
        if (!navController.popBackStack()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
