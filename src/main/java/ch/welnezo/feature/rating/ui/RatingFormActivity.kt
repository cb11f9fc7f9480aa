/*
 * Runs a dealer rating form for one vehicle, whose id must arrive as an intent extra. Publishing
 * first copies every widget value into RatingFormViewModel and then asks it to submit. The view
 * model answers through LiveData: form state is rendered by bindForm, and request status by
 * updateFormStatus, which toggles inputs, shows a progress icon, shows error snackbars or opens
 * the success screen. Theme colors are looked up once and cached in nullable fields shared by the
 * rating bar and checkbox tinting, and each TextInputLayout's tag remembers the last model bound
 * to it. Injection must finish before the view model is built.
 */
package ch.welnezo.feature.rating.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.ActivityRatingFormBinding
import ch.welnezo.feature.rating.ui.extensions.handleUrlClicks
import ch.welnezo.feature.rating.ui.models.RatingFormCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormGroupCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormRatingBar
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import ch.welnezo.feature.rating.ui.models.RatingFormTextField
import ch.welnezo.shared.exts.getCircularProgressDrawableFromTheme
import ch.welnezo.shared.exts.getColorFromTheme
import ch.welnezo.shared.exts.makeErrorSnackBar
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.scout24.components.extensions.fromHtml
import ch.scout24.components.extensions.isNotNull
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.android.AndroidInjection
import javax.inject.Inject

class RatingFormActivity :
    AppCompatActivity() {
    private lateinit var binding: ActivityRatingFormBinding
    private lateinit var viewModel: RatingFormViewModel
    /**
     * Theme colors are null until first needed, then cached by changeRatingBarColor and
     * changeCheckBoxColor; ratingBarErrorColor is shared by both.
     */
    private var ratingBarColor: Int? = null
    private var ratingBarErrorColor: Int? = null
    private var linkBlueColor: Int? = null
    private var controlNormalColor: Int? = null
    /**
     * Kept so a newer error, a new request or success can dismiss the visible snackbar.
     */
    private var currentErrorSnackbar: Snackbar? = null
    /**
     * Kept so each new message cancels the previous toast instead of queueing behind it.
     */
    private var currentToast: Toast? = null

    /**
     * Built on first openLink; the toolbar is tinted only when colorPrimary resolves to a color.
     */
    private val customTabsIntent by lazy {
        CustomTabsIntent
            .Builder()
            .apply {
                this@RatingFormActivity.getColorFromTheme(
                    R.attr.colorPrimary
                )?.let { color -> setToolbarColor(color) }
            }.build()
    }

    /**
     * Assigned in onCreate and read by setInputFieldsEnabled, so it must exist before any form
     * status arrives.
     */
    private lateinit var textInputLayouts: Array<TextInputLayout>

    /**
     * Filled by AndroidInjection.inject, which therefore has to run before the ViewModelProvider
     * call below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = ActivityRatingFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHomeAsUpToolbar(binding.toolbar)

        viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(RatingFormViewModel::class.java)

        val vehicleId = intent.getIntExtra(VEHICLE_ID, NOT_EXISTED_VALUE)

        // -1 marks a missing extra, so a caller passing -1 as a real id also ends here.
        if (vehicleId == NOT_EXISTED_VALUE) {
            throw IllegalStateException("Dealer review requires a vehicle Id.")
        }

        textInputLayouts =
            arrayOf(
                binding.tilComment,
                binding.tilEmail,
                binding.tilFirstName,
                binding.tilLastName
            )

        // Widget values are pushed into the view model first, so the submit validates what is on
        // screen now.
        binding.buttonPublish.setOnClickListener {
            saveUserInput()
            viewModel.submitRatingFormRequest()
        }
        setupCommentField(binding.tilComment)
        setupTextField(binding.tilEmail)
        setupTextField(binding.tilFirstName)
        setupTextField(binding.tilLastName)

        val ratingBar = binding.rbRating
        setupRatingbarStyle(ratingBar, binding.tvRatingError)

        setupInteractionCheckboxGroupStyle(binding.cbPhoneEmailContact)
        setupInteractionCheckboxGroupStyle(binding.cbDealerVisited)
        setupInteractionCheckboxGroupStyle(binding.cbBoughtVehicle)

        setupCheckboxStyle(binding.cbCgu, binding.tvCguError)
        setupCheckboxStyle(binding.cbFastResponse, null)
        setupCheckboxStyle(binding.cbSuperFriendly, null)
        setupCheckboxStyle(binding.cbHighlyTrustworthy, null)
        setupCheckboxStyle(binding.cbSmoothBuyingProcess, null)
        setupCheckboxStyle(binding.cbGreatAdditionalService, null)

        setupAddPhotosButton(R.drawable.ic_dealer_review_add_photos)

        // The invitation request starts before the observers are attached; LiveData still hands
        // each observer its latest value on attach.
        viewModel.getDealerRatingInvitation(vehicleId)

        viewModel.sellerInfo.observe(this) {
            binding.tvSellerName.text = it.name
            // An empty seller name hides the view instead of leaving a blank line.
            binding.tvSellerName.isVisible = it.name.isNotEmpty()
            binding.tvSellerAddress.text = it.address
            binding.tvVehicleName.text = it.vehicleName
        }

        viewModel.ratingFormRequestState.observe(this) { bindForm(it) }

        // Null statuses are ignored, so the form keeps its current enabled and loading state.
        viewModel.ratingFormRequestFormStatus.observe(this) { it?.let { updateFormStatus(it) } }

        viewModel.openLink.observe(this) { openLink(it) }
        viewModel.onToastMessage.observe(this) {
            currentToast?.cancel()
            currentToast = Toast.makeText(this, it, Toast.LENGTH_LONG)
            currentToast?.show()
        }

        viewModel.displayHighlightQuestions.observe(this) {
            binding.llHighlight.isVisible = it
        }

        viewModel.onScreenOpened(getString(R.string.screen_dealerrating))
    }

    /**
     * Removes the error icon, and any edit clears the field's error until the next bind sets one.
     */
    private fun setupTextField(textInput: TextInputLayout) {
        textInput.setErrorIconDrawable(null)
        textInput.editText?.addTextChangedListener(afterTextChanged = {
            textInput.error = null
            textInput.isErrorEnabled = false
        })
    }

    private fun setupCommentField(commentInput: TextInputLayout) {
        commentInput.setErrorIconDrawable(null)
        commentInput.editText?.addTextChangedListener(afterTextChanged = {
            commentInput.error = null
            commentInput.isErrorEnabled = false
        })
    }

    /**
     * The toolbar home arrow closes this screen; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun saveUserInput() {
        // Truncates the float rating, e.g. 3.5 stars becomes 3.
        viewModel.setRatingBar(binding.rbRating.rating.toInt())

        viewModel.setComment(binding.tilComment.editText?.text?.toString())
        viewModel.setEmail(binding.tilEmail.editText?.text?.toString())
        viewModel.setFirstname(binding.tilFirstName.editText?.text?.toString())
        viewModel.setLastname(binding.tilLastName.editText?.text?.toString())

        viewModel.setCGUIsApproved(binding.cbCgu.isChecked)

        // The numeric ids 2 to 4 here and 5 to 9 below must match the ids looked up in
        // bindInteractionCheckboxGroup and bindHighlightCheckboxGroup.
        viewModel.setInteractionCheckboxesAreApproved(
            arrayOf(
                2 to binding.cbPhoneEmailContact.isChecked,
                3 to binding.cbDealerVisited.isChecked,
                4 to binding.cbBoughtVehicle.isChecked
            )
        )

        viewModel.setHighlightCheckboxesAreApproved(
            arrayOf(
                5 to binding.cbFastResponse.isChecked,
                6 to binding.cbSuperFriendly.isChecked,
                7 to binding.cbHighlyTrustworthy.isChecked,
                8 to binding.cbSmoothBuyingProcess.isChecked,
                9 to binding.cbGreatAdditionalService.isChecked
            )
        )
    }

    /**
     * Renders a complete form state; each part is bound by its own extension so errors and colors
     * stay per field.
     */
    private fun bindForm(ratingFormState: RatingFormRequestState) {
        title = ratingFormState.navigationTitle
        binding.tvSellerLabel.text = ratingFormState.sellerText
        binding.tvVehicleLabel.text = ratingFormState.vehicleText

        ratingFormState.comment.bindTextField(binding.tilComment)
        binding.tvCommentInfo.text = ratingFormState.commentInfo.fromHtml()
        binding.tvCommentInfo.handleUrlClicks { link ->
            viewModel.rulesForDealerRatingClicked(link)
        }

        ratingFormState.firstname.bindTextField(binding.tilFirstName)
        ratingFormState.lastname.bindTextField(binding.tilLastName)
        binding.tvNameInfo.text = ratingFormState.nameInfo

        ratingFormState.email.bindTextField(binding.tilEmail)
        binding.tvEmailInfo.text = ratingFormState.emailInfo

        ratingFormState.ratingBar.bindRatingField()

        ratingFormState.isCGUAccepted.bindCheckboxField(binding.cbCgu, binding.tvCguError)

        ratingFormState.highlightCheckboxes.bindHighlightCheckboxGroup()

        ratingFormState.interactionCheckboxes.bindInteractionCheckboxGroup()

        binding.buttonPublish.text = ratingFormState.publishButtonLabel
    }

    /**
     * Skips the rest when the tag equals this model, so an unchanged state does not reset hint,
     * text or error. The end icon listener is attached before that check, so it is added on every
     * bind.
     */
    private fun RatingFormTextField.bindTextField(textInputLayout: TextInputLayout) {
        textInputLayout.manageInputEndIcon()

        // Updating UI for this text field only if its state is changed
        if (textInputLayout.tag == this) return

        textInputLayout.hint = this.label
        // setText runs only when the text differs, which keeps the cursor in place while typing.
        // It comes before the error line because setText fires the clearing listener from
        // setupTextField; setting the error afterwards keeps it.
        if (textInputLayout.editText?.text?.toString() != this.text) {
            textInputLayout.editText?.setText(this.text)
        }
        textInputLayout.error = this.error
        textInputLayout.isErrorEnabled = !this.error.isNullOrBlank()
        textInputLayout.tag = this
    }

    /**
     * Copies checked state and label, shows the error view only for a non-null error, and tints
     * the box from the error text it now shows.
     */
    private fun RatingFormCheckbox.bindCheckboxField(
        checkbox: CheckBox,
        errorTextView: TextView
    ) {
        checkbox.isChecked = isChecked
        checkbox.text = label.fromHtml()

        errorTextView.visibility = if (error.isNotNull()) View.VISIBLE else View.GONE
        errorTextView.text = error
        changeCheckBoxColor(checkbox, errorTextView.text.isNotEmpty(), isChecked)
    }

    /**
     * A null value shows zero stars; any non-null error shows the message and tints the stars red.
     */
    private fun RatingFormRatingBar.bindRatingField() {
        binding.tvSatisfactionLabel.text = label
        binding.rbRating.rating = value?.toFloat() ?: 0f
        binding.tvRatingError.visibility = if (error.isNotNull()) View.VISIBLE else View.GONE
        binding.tvRatingError.text = error
        changeRatingBarColor(error.isNotNull())
    }

    /**
     * Each checkbox is matched by id; if an id is missing, that checkbox gets a null label and the
     * unchecked tint.
     */
    private fun RatingFormGroupCheckbox.bindInteractionCheckboxGroup() {
        val phoneEmailCheckbox =
            this.checkboxes.find { it.id == 2 }
        val dealerVisitedCheckbox =
            this.checkboxes.find { it.id == 3 }
        val boughtVehicleCheckbox =
            this.checkboxes.find { it.id == 4 }

        binding.tvInteractionLabel.text = label
        binding.cbPhoneEmailContact.text = phoneEmailCheckbox?.label
        binding.cbDealerVisited.text = dealerVisitedCheckbox?.label
        binding.cbBoughtVehicle.text = boughtVehicleCheckbox?.label

        binding.tvInteractionError.visibility =
            if (error.isNotNull()) View.VISIBLE else View.GONE
        binding.tvInteractionError.text = error

        // All three boxes share one group error; a non-empty error text tints every box red,
        // whatever its checked state.
        changeCheckBoxColor(
            binding.cbPhoneEmailContact,
            binding.tvInteractionError.text.isNotEmpty(),
            phoneEmailCheckbox?.isChecked == true
        )
        changeCheckBoxColor(
            binding.cbDealerVisited,
            binding.tvInteractionError.text.isNotEmpty(),
            dealerVisitedCheckbox?.isChecked == true
        )
        changeCheckBoxColor(
            binding.cbBoughtVehicle,
            binding.tvInteractionError.text.isNotEmpty(),
            boughtVehicleCheckbox?.isChecked == true
        )
    }

    /**
     * Highlights are optional, so all five boxes are tinted with the error flag fixed to false.
     */
    private fun RatingFormGroupCheckbox.bindHighlightCheckboxGroup() {
        val fastResponseCheckbox =
            this.checkboxes.find { it.id == 5 }
        val superFriendlyCheckbox =
            this.checkboxes.find { it.id == 6 }
        val highlyTrustworthy =
            this.checkboxes.find { it.id == 7 }
        val smoothBuyingProcess =
            this.checkboxes.find { it.id == 8 }
        val greatAdditionalService =
            this.checkboxes.find { it.id == 9 }

        binding.tvHighlightLabel.text = label
        binding.cbFastResponse.text = fastResponseCheckbox?.label
        binding.cbSuperFriendly.text = superFriendlyCheckbox?.label
        binding.cbHighlyTrustworthy.text = highlyTrustworthy?.label
        binding.cbSmoothBuyingProcess.text = smoothBuyingProcess?.label
        binding.cbGreatAdditionalService.text = greatAdditionalService?.label

        changeCheckBoxColor(
            binding.cbFastResponse,
            false,
            fastResponseCheckbox?.isChecked == true
        )
        changeCheckBoxColor(
            binding.cbSuperFriendly,
            false,
            superFriendlyCheckbox?.isChecked == true
        )
        changeCheckBoxColor(
            binding.cbHighlyTrustworthy,
            false,
            highlyTrustworthy?.isChecked == true
        )
        changeCheckBoxColor(
            binding.cbSmoothBuyingProcess,
            false,
            smoothBuyingProcess?.isChecked == true
        )
        changeCheckBoxColor(
            binding.cbGreatAdditionalService,
            false,
            greatAdditionalService?.isChecked == true
        )
    }

    /**
     * Success is matched as a single object, while Requesting and Error are matched by type.
     */
    private fun updateFormStatus(status: RatingFormRequestFormStatus) {
        when (status) {
            RatingFormRequestFormStatus.Success -> {
                viewModel.setButtonLabel(false)
                binding.buttonPublish.isClickable = true
                binding.buttonPublish.setIcon(null)
                // The success screen replaces this one, so the inputs are not re-enabled here.
                val intent = Intent(this, RatingFormSuccessActivity::class.java)
                startActivity(intent)
                finish()
                dismissCurrentErrorSnackbar()
            }
            is RatingFormRequestFormStatus.Requesting -> {
                // Input is locked and the button is made unclickable while a request runs, so the
                // form cannot change or be sent twice.
                viewModel.setButtonLabel(true)
                binding.buttonPublish.isClickable = false
                setInputFieldsEnabled(false)
                val progress = getCircularProgressDrawableFromTheme()
                binding.buttonPublish.setIcon(progress)
                // The progress drawable does not animate until start is called.
                progress.start()
                dismissCurrentErrorSnackbar()
            }
            is RatingFormRequestFormStatus.Error -> {
                viewModel.setButtonLabel(false)
                binding.buttonPublish.isClickable = true
                binding.buttonPublish.setIcon(null)
                // Inputs are unlocked so the user can correct them and publish again.
                setInputFieldsEnabled(true)
                showSnackbarErrorMessage(status.errorMessage)
            }
        }
    }

    /**
     * Applies to the text layouts, the consent box, the three interaction boxes and the rating
     * bar; the five highlight boxes are not touched here.
     */
    private fun setInputFieldsEnabled(isEnabled: Boolean) {
        textInputLayouts.forEach { it.isEnabled = isEnabled }
        binding.cbCgu.isEnabled = isEnabled
        binding.cbPhoneEmailContact.isEnabled = isEnabled
        binding.cbDealerVisited.isEnabled = isEnabled
        binding.cbBoughtVehicle.isEnabled = isEnabled
        binding.rbRating.isEnabled = isEnabled
    }

    /**
     * An error shows only while error text exists and the box is unchecked. Example: with a
     * consent error, checking hides it and tints the box checked; unchecking shows it again,
     * because the text is kept. A null error view never counts as an error.
     */
    private fun setupCheckboxStyle(
        checkbox: CheckBox,
        errorTextView: TextView?
    ) {
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            val errorText = errorTextView?.text
            errorTextView?.visibility =
                if (errorText?.isNotEmpty() == true && !isChecked) View.VISIBLE else View.GONE
            changeCheckBoxColor(checkbox, errorText?.isNotEmpty() == true && !isChecked, isChecked)
        }
    }

    private fun setupAddPhotosButton(@DrawableRes iconResource: Int) {
        binding.bUploadPhoto.setIconResource(iconResource)
    }

    /**
     * The isChecked value belongs to the box just toggled, not to the group. Checking any box
     * hides the shared error. Unchecking one box while error text exists shows the error and tints
     * all three boxes red, even if another box is still checked.
     */
    private fun setupInteractionCheckboxGroupStyle(checkbox: CheckBox) =
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            val errorText = binding.tvInteractionError.text
            val hasError = errorText.isNotEmpty()

            val isGroupError = hasError && !isChecked

            binding.tvInteractionError.visibility = if (isGroupError) View.VISIBLE else View.GONE

            changeCheckBoxColor(
                binding.cbPhoneEmailContact,
                isGroupError,
                binding.cbPhoneEmailContact.isChecked
            )
            changeCheckBoxColor(
                binding.cbDealerVisited,
                isGroupError,
                binding.cbDealerVisited.isChecked
            )
            changeCheckBoxColor(
                binding.cbBoughtVehicle,
                isGroupError,
                binding.cbBoughtVehicle.isChecked
            )
        }

    /**
     * A zero rating with error text present shows the error; any non-zero rating hides it. Each
     * change is also sent to the view model.
     */
    private fun setupRatingbarStyle(
        ratingbar: RatingBar,
        errorTextView: TextView
    ) = ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
        errorTextView.visibility =
            if (errorTextView.text.isNotEmpty() && rating == 0f) View.VISIBLE else View.GONE
        changeRatingBarColor(errorTextView.text.isNotEmpty() && rating == 0f)
        viewModel.ratingBarChanged(rating)
    }

    /**
     * Tints both the progress and indeterminate drawables so every star takes the same color. If
     * the theme lookup returns null, the !! throws.
     */
    private fun changeRatingBarColor(isError: Boolean) {
        val color =
            if (isError) {
                if (ratingBarErrorColor == null) {
                    ratingBarErrorColor =
                        getColorFromTheme(R.attr.errorColor)
                }
                ratingBarErrorColor!!
            } else {
                if (ratingBarColor == null) {
                    ratingBarColor =
                        getColorFromTheme(R.attr.ratingStarIconTint)
                }
                ratingBarColor!!
            }
        DrawableCompat.setTint(binding.rbRating.progressDrawable, color)
        DrawableCompat.setTint(binding.rbRating.indeterminateDrawable, color)
    }

    /**
     * Priority is error, then checked, then normal. Example: a checked box with an active group
     * error is still tinted with the error color.
     */
    private fun changeCheckBoxColor(
        checkbox: CheckBox,
        isError: Boolean,
        isChecked: Boolean
    ) {
        val color =
            when {
                isError -> {
                    if (ratingBarErrorColor == null) {
                        ratingBarErrorColor =
                            getColorFromTheme(R.attr.errorColor)
                    }
                    ratingBarErrorColor!!
                }
                isChecked -> {
                    if (linkBlueColor == null) {
                        linkBlueColor =
                            getColorFromTheme(
                                android.R.attr.textColorPrimary
                            )
                    }
                    linkBlueColor!!
                }
                else -> {
                    if (controlNormalColor == null) {
                        controlNormalColor =
                            getColorFromTheme(
                                R.attr.colorControlNormal
                            )
                    }
                    controlNormalColor!!
                }
            }
        CompoundButtonCompat.setButtonTintList(checkbox, ColorStateList.valueOf(color))
    }

    // Shows the end icon only while the input field has text.
    private fun TextInputLayout.manageInputEndIcon() =
        editText?.addTextChangedListener(afterTextChanged = { isEndIconVisible = !it.isNullOrEmpty() })

    /**
     * Tries a Custom Tab first, then any app that handles ACTION_VIEW for the URL, and only if
     * both fail lets the view model report the error.
     */
    private fun openLink(url: String) {
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                viewModel.openLinkError()
            }
        }
    }

    /**
     * Only dismisses when the snackbar is shown or queued; a null or finished snackbar is left
     * alone.
     */
    private fun dismissCurrentErrorSnackbar() {
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    /**
     * The previous snackbar is dismissed first, so at most one error is on screen.
     */
    private fun showSnackbarErrorMessage(errorMessage: String) {
        dismissCurrentErrorSnackbar()
        val snackbar =
            binding.snackbarContainer.makeErrorSnackBar(
                errorMessage,
                Snackbar.LENGTH_SHORT
            )
        val snackbarTextView =
            snackbar.view.findViewById<TextView>(
                com.google.android.material.R.id.snackbar_text
            )
        // Up to three lines of the error message are shown.
        snackbarTextView.maxLines = 3
        currentErrorSnackbar = snackbar
        snackbar.show()
    }

    companion object {
        /**
         * Intent extra key that callers use to pass the vehicle id as an Int.
         */
        const val VEHICLE_ID = "VEHICLE_ID"
        private const val NOT_EXISTED_VALUE = -1
        const val MAXIMUM_CHARACTERS_LENGTH = 2000
    }
}
