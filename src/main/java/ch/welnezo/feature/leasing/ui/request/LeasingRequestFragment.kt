/*
 * Shows a leasing request form and keeps it in sync with an activity-scoped view model. When the
 * view is created, the form is seeded with the vehicle and calculation values from the navigation
 * arguments. Field values flow to the view model through saveUserInput, which runs on submit and
 * on pause. State flows back through bind, and form status flows back through updateFormStatus.
 * Form status drives the submit button's progress icon, disables the inputs while a request is
 * running, shows or dismisses the error snackbar and reports success to a host activity that
 * implements LeasingListener.
 */
package ch.welnezo.feature.leasing.ui.request

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ch.welnezo.feature.leasing.ui.LeasingListener
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestTextField
import ch.welnezo.shared.exts.getCircularProgressDrawableFromTheme
import ch.welnezo.shared.exts.getColorFromTheme
import ch.welnezo.shared.exts.setSafeOnClickListener
import ch.welnezo.vehicledetailfeature.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LeasingRequestFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val fragmentArgs: LeasingRequestFragmentArgs by navArgs()

    private lateinit var viewModel: LeasingRequestViewModel

    private lateinit var container: LinearLayout
    private lateinit var messageTextInputLayout: TextInputLayout
    private lateinit var nameTextInputLayout: TextInputLayout
    private lateinit var phoneTextInputLayout: TextInputLayout
    private lateinit var emailTextInputLayout: TextInputLayout
    private lateinit var tradeInCheckBox: CheckBox
    private lateinit var termTextView: TextView
    private lateinit var submitButton: ExtendedFloatingActionButton

    private lateinit var textInputLayouts: Array<TextInputLayout>

    private var currentErrorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // The view model is scoped to the activity rather than the fragment, so values saved on
        // pause outlive this fragment's view and are bound again on the next resume.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[LeasingRequestViewModelImpl::class.java]

        // Without this, onOptionsItemSelected would not receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item is treated as a back press and consumed by returning true; other
        // items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.leasing_request_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        container = view.findViewById(R.id.leasing_request_container)
        messageTextInputLayout = view.findViewById(R.id.leasing_request_message_text_layout)
        nameTextInputLayout = view.findViewById(R.id.leasing_request_name_text_layout)
        phoneTextInputLayout = view.findViewById(R.id.leasing_request_phone_text_layout)
        emailTextInputLayout = view.findViewById(R.id.leasing_request_email_text_layout)
        tradeInCheckBox = view.findViewById(R.id.leasing_request_trade_in_checkbox)
        termTextView = view.findViewById(R.id.leasing_request_term_text)
        submitButton = view.findViewById(R.id.leasing_request_submit_button)

        // These listeners are attached before bind ever calls setText, so text set from the view
        // model also updates each end icon.
        manageInputEndIcon(messageTextInputLayout)
        manageInputEndIcon(nameTextInputLayout)
        manageInputEndIcon(phoneTextInputLayout)
        manageInputEndIcon(emailTextInputLayout)

        // Only the four text layouts are collected here; the trade-in checkbox is enabled and
        // disabled separately in setInputFieldsEnabled.
        textInputLayouts = arrayOf(messageTextInputLayout, nameTextInputLayout, phoneTextInputLayout, emailTextInputLayout)

        textInputLayouts.forEach(::setupTextInputStyle)

        submitButton.setSafeOnClickListener {
            submitLeasingRequest()
        }

        // This runs every time the view is created, after all views and listeners are set up, so
        // the first state emitted can be bound straight away.
        viewModel.initRequestForm(
            LeasingCalculation(
                fragmentArgs.extraVehicleId,
                fragmentArgs.extraDeposit,
                fragmentArgs.extraContractLength,
                fragmentArgs.extraMileage
            )
        )
    }

    @VisibleForTesting
    internal fun submitLeasingRequest() {
        // Field values only reach the view model here and on pause, so they are saved first so the
        // submission uses what is currently typed.
        saveUserInput()
        viewModel.submitLeasingRequest()
    }

    override fun onResume() {
        super.onResume()

        // Null states and statuses are ignored.
        viewModel.leasingRequestState.observe(this) { state ->
            state?.let(::bind)
        }

        viewModel.leasingRequestFromStatus.observe(this) { status ->
            status?.let(::updateFormStatus)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause lets typed text survive navigation and view recreation in the
        // activity-scoped view model.
        saveUserInput()
    }

    private fun saveUserInput() {
        // A missing EditText or null text is stored as an empty string.
        viewModel.setMessage(messageTextInputLayout.editText?.text?.toString().orEmpty())
        viewModel.setName(nameTextInputLayout.editText?.text?.toString().orEmpty())
        viewModel.setPhoneNumber(phoneTextInputLayout.editText?.text?.toString().orEmpty())
        viewModel.setEmail(emailTextInputLayout.editText?.text?.toString().orEmpty())
        viewModel.setTradeIn(tradeInCheckBox.isChecked)
    }

    private fun updateFormStatus(status: LeasingRequestFormStatus) {
        // Success is reported only when the host activity implements LeasingListener; a null
        // calculator name is passed as an empty string.
        if (status == LeasingRequestFormStatus.Success) {
            (activity as? LeasingListener)?.onSuccess(fragmentArgs.extraCalculatorName.orEmpty())
        }

        // While Requesting, the button stops taking clicks, the inputs are locked, and a themed
        // progress drawable replaces the icon and is started. If there is no context or no
        // drawable, the icon is left as it was. Every other status unlocks the form and clears the
        // icon.
        if (status == LeasingRequestFormStatus.Requesting) {
            submitButton.isClickable = false
            setInputFieldsEnabled(false)

            context?.getCircularProgressDrawableFromTheme()?.apply {
                submitButton.icon = this

                start()
            }
        } else {
            submitButton.isClickable = true
            setInputFieldsEnabled(true)
            submitButton.icon = null
        }

        // Any status other than Error dismisses an error snackbar that is still visible.
        if (status is LeasingRequestFormStatus.Error) {
            showSnackbarErrorMessage(status.errorMessage, status.actionButtonLabel, { updateFormStatus(status) })
        } else {
            dismissCurrentErrorSnackbar()
        }
    }

    private fun bind(state: LeasingRequestState) {
        // The activity title follows the state, so it is refreshed on every emission.
        activity?.title = state.navigationTitle

        bindTextField(state.message, messageTextInputLayout)
        bindTextField(state.name, nameTextInputLayout)
        bindTextField(state.phoneNumber, phoneTextInputLayout)
        bindTextField(state.email, emailTextInputLayout)
        tradeInCheckBox.isChecked = state.isTradeIn
        tradeInCheckBox.text = state.tradeInLabel
        termTextView.text = state.term
        submitButton.text = state.submitButtonLabel
    }

    private fun bindTextField(textField: LeasingRequestTextField, textInputLayout: TextInputLayout) {
        // The tag holds the last bound LeasingRequestTextField and is compared with equals. When
        // an equal field arrives again, the field is skipped, which leaves the user's edits and
        // the error display as they are.
        if (textInputLayout.tag != textField) {
            textInputLayout.hint = textField.label

            val currentText = textInputLayout.editText?.text?.toString()
            // setText is skipped when the text already matches, so the cursor and the user's
            // typing are not disturbed.
            if (currentText != textField.text) {
                textInputLayout.editText?.setText(textField.text)
            }

            // The error is applied after setText because setText fires the TextWatcher from
            // setupTextInputStyle, which clears the error; the reverse order would erase the error
            // that was just bound.
            textInputLayout.error = textField.error
            // A null or blank error also collapses the error area, so "" and " " show no error.
            textInputLayout.isErrorEnabled = !textField.error.isNullOrBlank()

            textInputLayout.tag = textField
        }
    }

    private fun setupTextInputStyle(textInputLayout: TextInputLayout) {
        // Removing the error icon keeps the end icon managed by manageInputEndIcon in its place
        // when an error is shown.
        textInputLayout.errorIconDrawable = null
        textInputLayout.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Editing a field clears its validation error
                    textInputLayout.error = null
                    textInputLayout.isErrorEnabled = false
                }
            }
        )
    }

    private fun setInputFieldsEnabled(isEnabled: Boolean) {
        textInputLayouts.forEach {
            it.isEnabled = isEnabled
        }
        // The checkbox is outside textInputLayouts, so it is toggled here separately.
        tradeInCheckBox.isEnabled = isEnabled
    }

    private fun showSnackbarErrorMessage(
        errorMessage: String,
        actionLabel: String? = null,
        actionCallback: (() -> Unit)? = null
    ) {
        // At most one error snackbar is visible; the previous one is dismissed before a new one is
        // made.
        dismissCurrentErrorSnackbar()

        (view?.findViewById<View>(R.id.snackbar_container) ?: view)?.let { container ->
            val snackbar = Snackbar.make(container, errorMessage, Snackbar.LENGTH_SHORT).apply {

                // Each theme colour is applied only when the attribute resolves; otherwise the
                // Snackbar default stays.
                context.getColorFromTheme(R.attr.errorBannerBackgroundColor)?.let { setBackgroundTint(it) }
                context.getColorFromTheme(R.attr.errorSnackBarActionColor)?.let { setActionTextColor(it) }
                context.getColorFromTheme(R.attr.snackBarTextColor)?.run { setTextColor(this) }

                // Without a label, no action button is added, even if a callback is given.
                if (actionLabel != null) {
                    setAction(actionLabel) { actionCallback?.invoke() }
                }
            }
            snackbar.show()
            // The reference is kept so that dismissCurrentErrorSnackbar can close this snackbar
            // when a later status arrives.
            currentErrorSnackbar = snackbar
        }
    }

    @VisibleForTesting
    internal fun dismissCurrentErrorSnackbar() {
        // The snackbar is dismissed only while it is shown or queued, and nothing happens when
        // none has been created yet.
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    /**
     * The listener fires only after a change, so a field's initial end-icon visibility comes from
     * its layout until the first edit or setText; for example, typing "a" shows the icon and
     * clearing back to "" hides it.
     */
    private fun manageInputEndIcon(inputLayout: TextInputLayout) {
        inputLayout.editText?.apply {
            // The end icon is only shown while the field has content
            addTextChangedListener(
                afterTextChanged = { text -> inputLayout.isEndIconVisible = !text.isNullOrEmpty() }
            )
        }
    }
}
