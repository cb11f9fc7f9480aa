/*
 * Builds its own injector component from the application's component in onCreate. It subscribes to
 * the view model's UI states before asking it to load the vehicle from the intent, so states
 * emitted by that load reach render. render switches the progress bar and content on the state and
 * fills the texts on success; an error shows only a toast. Buttons track an event before opening
 * the survey link or the helpdesk sheet, or before finishing. Subscriptions sit in one
 * CompositeDisposable cleared in onDestroy, together with the view model's data.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.injection.insertion.editing.DaggerEditListingComponent
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity
import ch.welnezo.feature.insertion.databinding.ActivityEditListingConfirmationPageBinding
import ch.welnezo.feature.insertion.databinding.HelpdeskBottomSheetBinding
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationUiState
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shown after a product was booked for a listing (RenewListingActivity): the booked package, the
 * helpdesk contact, the feedback survey and a way back to create another listing.
 */
class ConfirmationPageActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ConfirmationPageViewModel

    private lateinit var binding: ActivityEditListingConfirmationPageBinding
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditListingConfirmationPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before viewModel is read below, since reading the lateinit field while it is
        // unset throws.
        DaggerEditListingComponent.builder()
            .autoScout24Component((application as App).as24Component)
            .build()
            .inject(this)

        disposables.add(viewModel.onUiUpdate().observeOn(AndroidSchedulers.mainThread()).subscribe(::render))
        // A missing vehicle id extra gives 0, which is passed on as is.
        viewModel.initData(intent.getIntExtra(RenewListingActivity.EXTRA_VEHICLE_ID, 0))
        viewModel.trackScreenConfirmationPage()

        binding.toolbar.setNavigationOnClickListener { close() }
        binding.contactButton.setOnClickListener { openHelpDesk() }
        binding.shareOpinionButton.setOnClickListener {
            viewModel.trackOpenFeedback()
            // Reads the link at click time, not when the page was rendered.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.confirmationInfo.surveyLink)))
        }
        binding.createAnotherListingButton.setOnClickListener {
            viewModel.trackCreateAnotherListing()
            finish()
        }
    }

    private fun render(state: ConfirmationUiState) {
        // Progress and content never show together: Loading shows only the bar, Success only the
        // scroll view, and Error hides both, leaving an empty page behind the toast.
        binding.progressBar.visibility = if (state is ConfirmationUiState.Loading) View.VISIBLE else View.GONE
        binding.confirmPageScrollView.visibility = if (state is ConfirmationUiState.Success) View.VISIBLE else View.GONE
        when (state) {
            is ConfirmationUiState.Success -> with(state.uiModel) {
                binding.toolbar.title = screenTile
                binding.thankYouTitle.text = thankYouTitle
                binding.recapTitle.text = recapTitle
                binding.recapDescription.text = recapDescription
                binding.contactTitle.text = contactTitle
                binding.contactButton.text = contactButton
                binding.referenceVehicleId.text = referenceVehicleId
                binding.feedbackTitle.text = feedbackTitle
                binding.feedbackDescription.text = feedbackDescription
                binding.shareOpinionButton.text = shareOpinionButton
                binding.createAnotherListingButton.text = createAnotherListing
            }
            is ConfirmationUiState.Error -> Toast.makeText(this, state.msg, Toast.LENGTH_LONG).show()
            is ConfirmationUiState.Loading -> Unit
        }
    }

    private fun openHelpDesk() {
        viewModel.trackOpenHelpDesk()
        // Each press adds a subscription, and each emitted model builds and shows a fresh sheet.
        disposables.add(viewModel.getHelpDeskDialogUiModel().subscribe { model ->
            val sheet = HelpdeskBottomSheetBinding.inflate(layoutInflater)
            sheet.title.text = model.title
            sheet.description.text = model.description
            sheet.vehicleIdRef.text = model.vehicleIdRef
            sheet.phoneTitle.text = model.phoneTitle
            sheet.openingDays.text = model.openingDays
            sheet.openingHours.text = model.openingHours
            sheet.phoneNumber.text = model.phoneNumber
            sheet.emailTitle.text = model.emailTitle
            sheet.emailAddress.text = model.emailAddress
            sheet.phoneNumber.setOnClickListener {
                viewModel.trackContactHelpDeskPhone()
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.phoneNumber)))
            }
            sheet.emailAddress.setOnClickListener {
                viewModel.trackContactHelpDeskEmail()
                // A mailto URI with ACTION_SENDTO limits the choice to apps that handle email.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + model.emailAddress)))
            }
            BottomSheetDialog(this).apply { setContentView(sheet.root) }.show()
            // Tracked after show is called for the sheet.
            viewModel.trackScreenHelpDesk()
        })
    }

    private fun close() {
        viewModel.trackCloseConfirmationPage()
        finish()
    }

    override fun onDestroy() {
        // clear rather than dispose, so the container itself stays usable.
        disposables.clear()
        // Clears the view model's data only after the subscriptions are dropped.
        viewModel.clearData()
        super.onDestroy()
    }
}
