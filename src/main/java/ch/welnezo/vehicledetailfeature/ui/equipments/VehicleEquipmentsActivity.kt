/*
 * Shows a vehicle's equipment list on its own screen: it reads the vehicle from the launching
 * intent, asks the view model for the equipment rows and the toolbar title, and feeds both into
 * the toolbar and a RecyclerView. The adapter gets this activity as its expand listener, so
 * opening or closing a row travels back through onExpandOpen or onExpandClose to the view model.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.databinding.ActivityVehicleEquipmentsBinding
import ch.welnezo.vehicledetailfeature.ui.equipments.adapter.VehicleEquipmentsRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener

import dagger.android.AndroidInjection

import javax.inject.Inject

class VehicleEquipmentsActivity : AppCompatActivity(), OnExpandListener {

    private lateinit var activityVehicleEquipmentsBinding: ActivityVehicleEquipmentsBinding
    private lateinit var viewModel: VehicleEquipmentsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val recyclerAdapter = VehicleEquipmentsRecyclerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the ViewModelProvider call below;
        // reading it uninjected would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        activityVehicleEquipmentsBinding = ActivityVehicleEquipmentsBinding.inflate(layoutInflater)
        setContentView(activityVehicleEquipmentsBinding.root)
        setSupportActionBar(activityVehicleEquipmentsBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(VehicleEquipmentsViewModel::class.java)
        with(activityVehicleEquipmentsBinding) {
            with(recycler) {
                adapter = recyclerAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
        // The launching intent must carry a Vehicle under this key; without it the non-null cast
        // throws and the screen cannot open.
        val vehicle = intent.getSerializableExtra("extra.vehicle") as Vehicle
        viewModel.toolbarTitle.observe(this, { supportActionBar?.title = it })
        viewModel.equipments(vehicle).observe(this, { recyclerAdapter.items = it })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Every item is reported as handled; only the home arrow closes the screen.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onExpandOpen(position: Int, tracking: String) {
        viewModel.onExpanderOpened(position, tracking)
    }

    override fun onExpandClose(position: Int, tracking: String) {
        viewModel.onExpanderClosed(position, tracking)
    }
}
