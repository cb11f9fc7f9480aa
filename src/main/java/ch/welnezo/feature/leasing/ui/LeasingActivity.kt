/*
 * Hosts the leasing flow. It builds a navigation graph that opens on the calculator for the
 * vehicle id from the launching intent, moves to the request form when the calculator asks, and
 * finishes with a result when the flow ends. Fragments reach it through the LeasingListener
 * callbacks. Cancelling and a successful submission both report to LeasingTracking before setting
 * RESULT_CANCELED or RESULT_OK and finishing.
 */
package ch.welnezo.feature.leasing.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragmentArgs
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragmentArgs
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.extensions.hideKeyboard
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.math.roundToInt

class LeasingActivity : AppCompatActivity(), LeasingListener {

    /**
     * getInt yields 0 when the key is absent, so requireNotNull throws only when the intent
     * carries no extras at all.
     */
    private val vehicleId: Int
        get() = requireNotNull(intent.extras?.getInt(EXTRA_VEHICLE_ID))

    private lateinit var navController: NavController

    @Inject lateinit var tracking: LeasingTracking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs first so that tracking is set before any listener callback can use it.
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_leasing)

        setupHomeAsUpToolbar(toolbar = findViewById(R.id.toolbar))

        navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // Passing the vehicle id as start arguments lets the calculator read it through its
        // generated args class.
        navController.setGraph(
            R.navigation.leasing_navigation_graph,
            LeasingCalculatorFragmentArgs(vehicleId).toBundle()
        )
    }

    override fun onCancel() {
        tracking.trackCloseLeasingDealer()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onOpenRequestForm(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int,
        leasingCalculatorName: String
    ) {
        hideKeyboard()
        // The deposit is rounded to a whole number because the request form's arguments take an
        // Int; for example, 1249.5 becomes 1250.
        val bundle = LeasingRequestFragmentArgs(
            vehicleId,
            deposit.roundToInt(),
            contractLength,
            mileage,
            leasingCalculatorName
        ).toBundle()

        navController.navigate(R.id.action_to_request_fragment, bundle)
    }

    override fun onSuccess(leasingCalculatorName: String) {
        tracking.trackSubmitLeasingDealer(vehicleId, leasingCalculatorName)
        setResult(Activity.RESULT_OK)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        hideKeyboard()
        // popBackStack returns false when the calculator is the only destination left, so back
        // then closes the flow as a tracked cancel.
        if (!navController.popBackStack()) {
            onCancel()
        }
    }

    companion object {
        private const val EXTRA_VEHICLE_ID = "extra.vehicleId"

        fun createLeasingIntent(context: Context, vehicleId: Int): Intent =
            Intent(context, LeasingActivity::class.java).putExtra(EXTRA_VEHICLE_ID, vehicleId)
    }
}
