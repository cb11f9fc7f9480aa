/*
 * Shows a contact form about one vehicle and relays user actions to ContactFormViewModel.
 * Injection and the view model lookup happen in onCreate, before onViewCreated passes the
 * navigation argument's vehicle to the view model and observes its streams. Vehicle info fills the
 * header, state rebuilds the fields, status toggles the button, inputs, progress icon and error
 * snackbar, and messages become toasts. Clicking send copies all five field texts into the view
 * model before asking it to submit. Links in the term text open in a Custom Tab, falling back to a
 * plain ACTION_VIEW intent.
 */
package ch.welnezo.feature.contactform.ui.form

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ch.welnezo.feature.contactform.ui.ContactFormActivity
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import ch.welnezo.feature.contactform.ui.models.ContactRequestTextField
import ch.welnezo.shared.exts.getCircularProgressDrawableFromTheme
import ch.welnezo.shared.exts.getColorFromTheme
import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.shared.exts.setHtmlText
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.FragmentContactFormBinding
import ch.welnezo.vehicledetailfeature.extensions.focusAndShowKeyboard
import ch.scout24.components.extensions.toDP
import ch.scout24.components.extensions.fromHtml
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class ContactFormFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so the same instance survives
     * configuration changes; assigned in onCreate, before any view callback reads it.
     */
    private lateinit var viewModel: ContactFormViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    private val fragmentArgs: ContactFormFragmentArgs by navArgs()

    private lateinit var binding: FragmentContactFormBinding
    private var currentToast: Toast? = null
    private var currentErrorSnackBar: Snackbar? = null
    /**
     * Holds the five layouts that setInputFieldsEnabled toggles; it is only filled in
     * onViewCreated, so reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var textInputLayouts: Array<TextInputLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lookup below, because viewModelFactory is a lateinit that the
        // injector fills.
        AndroidSupportInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactFormViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a fragment coming back from the back stack hands the
        // vehicle to the view model again.
        viewModel.manageVehicleData(fragmentArgs.extraVehicle)

        textInputLayouts = arrayOf(
            binding.tilMessage,
            binding.fistNameInput,
            binding.lastNameInput,
            binding.tilEmail,
            binding.tilPhone
        )

        // Each call attaches a listener to the current binding's edit text; a recreated view gets
        // a fresh binding, so listeners are attached anew to its new edit texts.
        manageInputEndIcon(binding.tilMessage)
        manageInputEndIcon(binding.fistNameInput)
        manageInputEndIcon(binding.lastNameInput)
        manageInputEndIcon(binding.tilEmail)
        manageInputEndIcon(binding.tilPhone)
        binding.tilMessage.editText?.focusAndShowKeyboard()

        textInputLayouts.forEach { setupTextInputStyle(it) }

        // Field contents reach the view model only here, just before submitting, not on every
        // keystroke.
        binding.buttonSend.setOnClickListener {
            saveUserInput()
            viewModel.submitContactRequest()
        }

        viewModel.getBindVehicleInfo().observe(viewLifecycleOwner) {
            it ?: return@observe
            with(binding) {
                // Without a thumbnail the placeholder gets 30dp horizontal and 20dp vertical
                // padding; with one, padding is reset to zero so a previously shown placeholder's
                // padding doesn't shrink the real image.
                if(it.thumbnail.isNullOrEmpty()){
                    ivVehicleThumbnail.setPadding(30.toDP, 20.toDP, 30.toDP, 20.toDP)
                } else{
                    ivVehicleThumbnail.setPadding(0.toDP, 0.toDP, 0.toDP, 0.toDP)
                    imageLoader.displayImage(ivVehicleThumbnail, it.thumbnail)
                }
                tvVehicleName.text = it.name
                // dateMileage holds HTML markup and is turned into styled text here.
                tvVehicleDateMileage.text = it.dateMileage.fromHtml()
                tvVehiclePrice.text = it.price
            }
        }

        viewModel.contactRequestState.observe(viewLifecycleOwner) {
            bindForm(it)
        }

        viewModel.contactRequestFormStatus.observe(viewLifecycleOwner) {

            // Null statuses are ignored, leaving the button and inputs as they were.
            it?.let { status ->
                updateFormStatus(status)
            }
        }

        viewModel.onToastMessage.observe(viewLifecycleOwner) { message ->
            currentToast?.cancel()
            currentToast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).also { toast -> toast.show() }
        }
    }

    private fun updateFormStatus(status: ContactRequestFormStatus) {
        // On success the button returns to its normal label and is clickable, and control passes
        // to the host activity, which must be a ContactFormActivity for the cast to hold; the
        // inputs stay disabled here.
        if (status == ContactRequestFormStatus.Success) {
            viewModel.setButtonLabel(false)
            binding.buttonSend.isClickable = true
            binding.buttonSend.icon = null

            (activity as ContactFormActivity).onOpenSuccess()
            dismissCurrentErrorSnackbar()
        } else if (status is ContactRequestFormStatus.Requesting) {
            viewModel.setButtonLabel(true)
            binding.buttonSend.isClickable = false
            setInputFieldsEnabled(false)
            context?.getCircularProgressDrawableFromTheme()?.let {
                binding.buttonSend.icon = it
                it.start()
            }

            dismissCurrentErrorSnackbar()
        } else if (status is ContactRequestFormStatus.Error) {
            viewModel.setButtonLabel(false)
            binding.buttonSend.isClickable = true
            binding.buttonSend.icon = null
            setInputFieldsEnabled(true)

            showSnackbarErrorMessage(status.errorMessage)
        }
    }

    private fun showSnackbarErrorMessage(errorMessage: String) {
        dismissCurrentErrorSnackbar()

        // Prefers a view with id snackbar_container inside the layout, falling back to the
        // fragment root; if the view is already gone, no snackbar is shown.
        val container = this.view?.findViewById<View>(R.id.snackbar_container) ?: this.view

        container?.let {
            val snackBar = Snackbar.make(it, errorMessage, Snackbar.LENGTH_SHORT)
            // Each theme color is optional; an attribute that does not resolve leaves the
            // Snackbar's default.
            snackBar.context.getColorFromTheme(R.attr.errorBannerBackgroundColor)?.let {
                snackBar.setBackgroundTint(it)
            }
            snackBar.context.getColorFromTheme(R.attr.errorSnackBarActionColor)?.let {
                snackBar.setActionTextColor(it)
            }
            snackBar.context.getColorFromTheme(R.attr.snackBarTextColor)?.let {
                snackBar.setTextColor(it)
            }

            val snackBarTextView =
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

            // Allows longer server error messages to show up to three lines instead of being cut
            // off sooner.
            snackBarTextView.maxLines = 3
            snackBar.show()
            // Kept so the next status change or error can dismiss it.
            currentErrorSnackBar = snackBar
        }
    }

    private fun dismissCurrentErrorSnackbar() {
        currentErrorSnackBar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
            }
        }
    }

    private fun setInputFieldsEnabled(isEnabled: Boolean) {
        textInputLayouts.forEach { it.isEnabled = isEnabled }
    }

    private fun bindForm(state: ContactRequestState) {
        // Runs on every state emission, so title, fields, term text and button label always follow
        // the latest state.
        activity?.setTitle(state.navigationTitle)
        bindTextField(state.message, binding.tilMessage)
        bindTextField(state.firstName, binding.fistNameInput)
        bindTextField(state.lastName, binding.lastNameInput)
        bindTextField(state.phoneNumber, binding.tilPhone)
        bindTextField(state.email, binding.tilEmail)

        // Falls back to fixed color resources when no activity is attached or the theme attribute
        // does not resolve.
        val textColorResId = activity?.getResIdFromTheme(android.R.attr.textColorSecondary)
            ?: R.color.colorControlHighlight

        val linkColorResId = activity?.getResIdFromTheme(android.R.attr.textColorLink)
            ?: R.color.blue700

        // Renders the term text with link and text colors and routes each link click to
        // onTermUrlClicked.
        binding.tvTerm.setHtmlText(
            state.term,
            linkColorResId,
            textColorResId,
            false,
            ::onTermUrlClicked
        )

        binding.buttonSend.text = state.submitButtonLabel
    }

    /***
     * Callback function for when a terms is clicked.
     *
     * @param url the clicked terms url
     * @param urlText the clicked actual clicked text
     *
     */
    private fun onTermUrlClicked(url: String, urlText: String?) {
        Timber.d("Open url [" + urlText + "] " + url)
        openLink(url)
    }

    private fun bindTextField(textField: ContactRequestTextField, textInputLayout: TextInputLayout) {
        // The tag stores the last bound ContactRequestTextField; since != uses equals, an
        // unchanged field skips all rebinding, so repeated emissions don't reset hint, error or
        // cursor.
        if (textInputLayout.tag != textField) {
            textInputLayout.hint = textField.label

            val currentText = textInputLayout.editText?.text?.toString()
            // Setting the text only when it differs avoids moving the cursor and firing text
            // watchers when the state just echoes what the user typed.
            if (currentText != textField.text) {
                textInputLayout.editText?.setText(textField.text)
            }

            textInputLayout.error = textField.error
            // Error display is turned off for null or blank errors, e.g. an error of " " shows
            // nothing.
            textInputLayout.isErrorEnabled = !textField.error.isNullOrBlank()
            textInputLayout.tag = textField
        }
    }

    private fun saveUserInput() {
        // A layout without an edit text contributes an empty string instead of null.
        viewModel.setMessage(binding.tilMessage.editText?.text?.toString().orEmpty())
        viewModel.setFirstName(binding.fistNameInput.editText?.text?.toString().orEmpty())
        viewModel.setLastName(binding.lastNameInput.editText?.text?.toString().orEmpty())
        viewModel.setPhoneNumber(binding.tilPhone.editText?.text?.toString().orEmpty())
        viewModel.setEmail(binding.tilEmail.editText?.text?.toString().orEmpty())
    }

    /***
     * Setup the style for the given Input field and his TextWatcher
     *
     * @param textInputLayout the reference of the input field
     *
     */
    private fun setupTextInputStyle(textInputLayout: TextInputLayout) {
        // Hide icon
        textInputLayout.errorIconDrawable = null

        // Set style TextWatcher
        textInputLayout.editText?.addTextChangedListener(textInputLayout.setupTextInputStyleWatcher())
    }

    /***
     * Checks that the given Edit text has content or not.
     *
     * @param inputLayout the reference of the input field
     *
     */
    private fun manageInputEndIcon(inputLayout: TextInputLayout) {
        inputLayout.editText?.addTextChangedListener(inputLayout.manageEndIconTextWatcher())
    }

    /**
     * Only the light color scheme gets a toolbar color, taken from the theme's colorPrimary; if
     * that does not resolve, the toolbar keeps its default color.
     */
    private fun getCustomTabsIntent(context: Context): CustomTabsIntent {
        return with(CustomTabsIntent.Builder()) {
            val colorSchemeParams = CustomTabColorSchemeParams.Builder().apply {
                context.getColorFromTheme(R.attr.colorPrimary)?.let {
                    setToolbarColor(it)
                }
            }.build()
            setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams)
            setShowTitle(true)
            build()
        }
    }

    /**
     * A detached fragment has no context, so nothing opens; if no activity can handle the Custom
     * Tab intent, a plain view intent is tried, and if that fails too the exception is only
     * logged.
     */
    private fun openLink(url: String) {
        try {
            context?.let { context ->
                getCustomTabsIntent(context).launchUrl(context, Uri.parse(url))
            }
        } catch (ex: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (ex: ActivityNotFoundException) {
                Timber.d(ex)
            }
        }
    }

}
