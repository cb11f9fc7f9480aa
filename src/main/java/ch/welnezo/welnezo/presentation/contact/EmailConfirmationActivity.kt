/*
 * Shows an email-confirmation screen with insurance-comparison texts and a link for a vehicle.
 * startActivity puts only the vehicle id in the intent and keeps the Vehicle object in the static
 * passedVehicle, which the link's click handler reads later. Each onResume loads the UI model on
 * the io scheduler and binds it on the main thread, skipping the bind when it equals the model
 * already shown. Opening slides the screen in from the bottom, and finish slides it out the same
 * way.
 */
package ch.welnezo.welnezo.presentation.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.contact.di.DaggerEmailConfirmationComponent
import ch.welnezo.welnezo.presentation.contact.uimodels.EmailConfirmationUiModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EmailConfirmationActivity : BaseActivity<EmailConfirmationViewModel>(2) {
    private var uiModel: EmailConfirmationUiModel? = null
    /**
     * Stays -1 when the intent carries no id.
     */
    private var vehicleId = -1


    /**
     * Injects this activity through a component built on the App's aS24Component.
     */
    override fun createViewModel() {
        DaggerEmailConfirmationComponent.builder()
            .autoScout24Component((application as App).aS24Component)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirmation_email)
        vehicleId = intent.getIntExtra(EMAIL_CONFIRMATION_VEHICLE_ID, -1)

        title = mViewModel.actionBarTitle

        val toolbar: Toolbar = findViewById(R.id.toolbar)

        toolbar.setNavigationIcon(R.drawable.ic_suggest_location_clear)
        // Replaces the default opening transition with a slide up from the bottom.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
    }

    override fun onResume() {
        super.onResume()
        // The subscription is registered through addDisposable. Errors are only logged, leaving
        // the views unbound.
        addDisposable(mViewModel.loadEmailConfirmation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.bind(it) },
                { Timber.e(it) }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar navigation icon arrives as home and closes the screen through the
            // overridden finish.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the slide-out replaces the default closing transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    private fun bind(uiModel: EmailConfirmationUiModel) {
        // Compared with ==, so an equal model from a later onResume neither looks up the views
        // again nor replaces the click listener.
        if (this.uiModel == uiModel) {
            return
        }
        val txtEmailConfirmationTitle: TextView = findViewById(R.id.txtEmailConfirmationTitle)
        txtEmailConfirmationTitle.text = uiModel.confirmationMessageSuccess

        val txtInsuranceComparisonTitle: TextView = findViewById(R.id.txtInsuranceComparisonTitle)
        txtInsuranceComparisonTitle.text = uiModel.insuranceComparisonTitle

        val txtInsuranceComparisonDescription: TextView =
            findViewById(R.id.txtInsuranceComparisonDescription)
        txtInsuranceComparisonDescription.text = uiModel.insuranceDescription

        val txtInsuranceLink: TextView = findViewById(R.id.txtInsuranceLink)
        // Two trailing spaces are appended to the button title.
        txtInsuranceLink.text = uiModel.insuranceButtonTitle.plus("  ")

        findViewById<TextView>(R.id.txtInsuranceLink).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                // If passedVehicle is null, the click does nothing.
                passedVehicle?.run {
                    mViewModel.openInsurance(this@EmailConfirmationActivity, this)
                }
            }
        })

        // Saved only after binding, so the next call can detect an unchanged model.
        this.uiModel = uiModel
    }

    companion object {
        const val EMAIL_CONFIRMATION_VEHICLE_ID = "EMAIL_CONFIRMATION_VEHICLE_ID"
        /**
         * Static and shared by all instances. It holds the vehicle last passed to startActivity,
         * which stays set after the screen closes.
         */
        var passedVehicle: Vehicle? = null


        @JvmStatic
        fun startActivity(context: Context, vehicle: Vehicle) {
            val intent = Intent(context, EmailConfirmationActivity::class.java)
            // Only the id goes into the intent; the full Vehicle goes through passedVehicle.
            intent.putExtra(EMAIL_CONFIRMATION_VEHICLE_ID, vehicle.id)
            passedVehicle = vehicle
            context.startActivity(intent)
        }
    }
}
