/*
 * Injects itself, sets the toolbar's up button and starts a Navigation graph whose first page
 * receives the Vehicle from the intent. The vehicle is kept so that onOpenSuccess can move on with
 * just its id.
 */
package ch.welnezo.feature.contactform.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.contactform.ui.form.ContactFormFragmentArgs
import ch.welnezo.feature.contactform.ui.form.ContactFormFragmentDirections
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.ActivityContactBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Hosts the message form for one vehicle ("extra.vehicle") and, once it is sent, the success page. */
class ContactFormActivity : AppCompatActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var navController: NavController
    private lateinit var vehicle: Vehicle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so imageLoader is set before any fragment restored
        // there can reach the activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHomeAsUpToolbar(binding.toolbar)
        // Requires a Vehicle under EXTRA_VEHICLE; an intent without it makes this cast throw.
        vehicle = intent.getSerializableExtra(EXTRA_VEHICLE) as Vehicle
        navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // Only on a first start: after recreation the NavHostFragment restores its own graph and
        // back stack, and setting the graph again would reset it to the start page.
        if (savedInstanceState == null) {
            navController.setGraph(R.navigation.contact_form_navigation_graph, ContactFormFragmentArgs(vehicle).toBundle())
        }
    }

    fun onOpenSuccess() = navController.navigate(ContactFormFragmentDirections.actionToContactSuccessFragment(vehicle.id))

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the whole activity rather than stepping back from the success page to the
        // form.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_VEHICLE = "extra.vehicle"
    }
}
