/*
 * Shows a manual vehicle entry form with a type field, a year field and a month field, limits what
 * can be typed in each, and passes the three strings to the injected view model when the user
 * presses next or the keyboard's Go action. The view model answers through observables subscribed
 * in onResume: field errors, navigation targets, URLs to open, a loading flag and error messages.
 * The fragment turns each of these into view changes, activities or dialogs. Text watchers added
 * in onViewCreated edit the year and month as they are typed and move focus from type to year to
 * month. The view binding is set in onCreateView and must exist before any view accessor is read.
 */
package ch.welnezo.welnezo.insertion

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.text.HtmlCompat

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.FragmentInsertionBinding
import ch.welnezo.welnezo.extensions.doAfterTextChanged
import ch.welnezo.welnezo.extensions.doOnGlobalLayout
import ch.welnezo.welnezo.extensions.doOnTextChanged
import ch.welnezo.welnezo.insertion.controllers.InsertionNavigator
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent
import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.feature.insertion.presentation.identification.VehicleIdentificationActivity
import ch.welnezo.shared.exts.showProgressDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

import rx.Observable

/**
 * Presenter for the vehicle insertion step.
 */
class InsertionFragment : BaseFragment<IInsertionViewModel>(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Assigned in onCreateView. Every accessor below reads through it, so none of them may be used
     * before the view is inflated.
     */
    private lateinit var viewBinding: FragmentInsertionBinding

    private val typeLayout get() = viewBinding.typeLayout
    private val dateTitle get() = viewBinding.dateTitle
    private val monthLayout get() = viewBinding.monthLayout
    private val yearLayout get() = viewBinding.yearLayout
    private val typeInput get() = viewBinding.typeInput
    private val monthInput get() = viewBinding.monthInput
    private val yearInput get() = viewBinding.yearInput
    private val withDocView get() = viewBinding.withDocument
    private val mobileWebLink get() = viewBinding.mobileWebLink
    private val nextButton get() = viewBinding.next
    private val insertionScrollView get() = viewBinding.insertionScrollView

    /**
     * Holds the dialog last returned by showProgressDialog. It is kept after dismissal, and
     * isLoading reports false once it stops showing.
     */
    private var loadingDialog: ProgressDialog? = null

    private val isLoading: Boolean get() = loadingDialog?.isShowing ?: false
    /**
     * Reference year for the year filters. The digit checks read its characters by index, so it is
     * expected to have four digits.
     */
    private var currentYearString: String = CURRENT_YEAR.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed so that onCreateOptionsMenu is called and the help action appears.
        setHasOptionsMenu(true)
        return FragmentInsertionBinding.inflate(inflater, container, false).also { viewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        bindText()
        // The year and month watchers are added after setUpView, which has already registered the
        // type-field watcher that moves focus to the year.
        setUpYearChangeWatcher()
        setUpMonthChangeWatcher()
    }

    override fun onStart() {
        super.onStart()
        // Clear search data
        if (mViewModel.eurotaxVehicles.size > 0) {
            mViewModel.clearEurotaxVehicles()
        }
        mViewModel.clearSearch()
    }

    override fun onResume() {
        super.onResume()
        // Subscribe to error inputs
        manageInputError(mViewModel.onMonthInputError(), monthLayout)
        manageInputError(mViewModel.onYearInputError(), yearLayout)
        manageInputError(mViewModel.onTypeInputError(), typeLayout)

        // Subscribe to navigation events
        addIoSubscription(
            mViewModel.onNavigationRequest(),
            object : OnNextSubscriber<InsertionNavigationTarget?>() {
                override fun onNext(insertionNavigationTarget: InsertionNavigationTarget?) {
                    super.onNext(insertionNavigationTarget)
                    // Navigation is skipped when the fragment has no context or the target is
                    // null.
                    context?.let { context ->
                        insertionNavigationTarget?.let {
                            InsertionNavigator(context).navigateToTarget(it)
                        }
                    }
                }
            }
        )

        // Subscribe for url request
        addSubscription(
            mViewModel.onUrlRequested(),
            object : OnNextSubscriber<String?>() {
                override fun onNext(url: String?) {
                    super.onNext(url)
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Verify that the intent will resolve to an activity
                    if (activity?.packageManager?.resolveActivity(intent, 0) != null) {
                        startActivity(intent)
                    }
                }
            }
        )

        // Subscribe to loading dialog
        addSubscription(
            mViewModel.onLoadingToggled(),
            object : OnNextSubscriber<Boolean?>() {
                override fun onNext(activated: Boolean?) {
                    super.onNext(activated)
                    // A null flag is treated as false and dismisses the dialog.
                    if (activated == true) displayProgressDialog() else dismissProgressDialog()
                }
            }
        )

        // Subscribe to show error dialog
        addSubscription(
            mViewModel.onErrorDialog(),
            object : OnNextSubscriber<String?>() {
                override fun onNext(errorMessage: String?) {
                    super.onNext(errorMessage)
                    context?.let {
                        // The message is rendered as HTML, so markup in it is shown formatted, and
                        // a null message gives an empty body. The dialog can only be closed with
                        // its button.
                        MaterialAlertDialogBuilder(it)
                            .setMessage(
                                HtmlCompat.fromHtml(
                                    errorMessage ?: "",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            )
                            .setCancelable(false)
                            .setPositiveButton(
                                mViewModel.localize("insertion.scan.help.close"),
                                null
                            )
                            .show()
                    }
                }
            }
        )

        // Subscribe each 'change input' event
        typeInput.doAfterTextChanged { _, _ -> typeLayout.error = null }
        // Any edit clears that field's error until the view model emits a new one.
        monthInput.doAfterTextChanged { _, _ -> monthLayout.error = null }
        yearInput.doAfterTextChanged { _, _ -> yearLayout.error = null }

        // Go action
        monthInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Go on the month field, the last field in the focus order, submits like the next
                // button and consumes the action. Other actions return false so the default
                // handling runs.
                EditorInfo.IME_ACTION_GO -> {
                    // Next button
                    resolveVehicle()
                    true
                }
                else -> false
            }
        }

        // Tag screen
        mViewModel.trackScreen(R.string.screen_insertion_manual)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.insertion_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is reported as handled even when the fragment has no context and no dialog is
        // shown.
        if (item.itemId == R.id.action_help) {
            // Show scan hint
            context?.let { context ->
                MaterialAlertDialogBuilder(context)
                    .setTitle(mViewModel.localize("insertion.manualInput.helpPopupTitle"))
                    .setMessage(mViewModel.localize("insertion.manualInput.helpPopupMessage"))
                    .setCancelable(false)
                    .setView(R.layout.scan_hint)
                    .setPositiveButton(
                        mViewModel.localize("insertion.scan.help.close"),
                        null
                    ).show()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun createViewModel() {
        // Builds the Dagger component from the application's component and injects into this
        // fragment. Nothing happens when no activity is attached.
        getActivity()?.let {
            DaggerInsertionComponent.builder()
                .autoScout24Component((it.applicationContext as App).aS24Component)
                .build()
                .inject(this)
        }
    }

    override fun englishScreenName(): String {
        return getString(R.string.screen_insertion_manual)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // When vehicle identification is enabled, the view model is notified first and then
            // the identification screen is opened. Otherwise the view model is asked to open the
            // mobile web.
            R.id.mobile_web_link -> if (mViewModel.isVehicleIdentificationEnable) {
                mViewModel.startVehicleIdentification()
                startActivity(Intent(context, VehicleIdentificationActivity::class.java))
            } else {
                mViewModel.requestOpenMobileWeb()
            }
            R.id.next -> resolveVehicle()
            else -> {}
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            when (view.id) {
                R.id.type_input -> {
                    // The scroll waits for the next global layout, so the target's top position is
                    // read from the finished layout.
                    insertionScrollView.doOnGlobalLayout {
                        insertionScrollView.scrollTo(0, withDocView.top)
                    }
                    // The end icon shows only while the focused field has text. Losing focus hides
                    // it whatever the content.
                    typeLayout.isEndIconVisible = !typeInput.text.isNullOrEmpty()
                }
                R.id.month_input -> {
                    insertionScrollView.doOnGlobalLayout {
                        // Both month and year scroll so that the mobile web link sits at the top
                        // of the scroll view.
                        insertionScrollView.scrollTo(0, mobileWebLink.top)
                    }
                    monthLayout.isEndIconVisible = !monthInput.text.isNullOrEmpty()
                }
                R.id.year_input -> {
                    insertionScrollView.doOnGlobalLayout {
                        insertionScrollView.scrollTo(0, mobileWebLink.top)
                    }
                    yearLayout.isEndIconVisible = !yearInput.text.isNullOrEmpty()
                }
            }
        } else {
            when (view.id) {
                R.id.type_input -> typeLayout.isEndIconVisible = false
                R.id.month_input -> monthLayout.isEndIconVisible = false
                R.id.year_input -> yearLayout.isEndIconVisible = false
            }
        }
    }

    /**
     * Subscribe to an error input event.
     */
    private fun manageInputError(observableInputError: Observable<String>, input: TextInputLayout) {
        addSubscription(
            observableInputError,
            object : OnNextSubscriber<String?>() {
                override fun onNext(error: String?) {
                    super.onNext(error)
                    // Each emission replaces the layout's error text. The text watchers set in
                    // onResume clear it again on the next edit.
                    input.error = error
                }
            }
        )
    }

    /**
     * Resolve current vehicle informations.
     */
    private fun resolveVehicle() {
        val typeString = typeInput.text.toString()
        val yearString = yearInput.text.toString()
        val monthString = monthInput.text.toString()
        // The strings are passed as typed, possibly empty or partial. Note that the view model
        // takes type, month, year, in that order.
        mViewModel.resolveVehicle(typeString, monthString, yearString)
    }

    /**
     * Set up listeners, input filters and keyboard behaviour of the view.
     */
    private fun setUpView() {
        typeInput.onFocusChangeListener = this
        monthInput.onFocusChangeListener = this
        yearInput.onFocusChangeListener = this
        nextButton.setOnClickListener(this)
        mobileWebLink.setOnClickListener(this)
        // AllCaps upper-cases typed letters, and LengthFilter stops input at MAX_TYPE_LENGTH. That
        // is the same length focusNextFocusOnLength waits for, so typing the last allowed
        // character moves focus to the year.
        typeInput.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(MAX_TYPE_LENGTH))
        // Keeps the keyboard hidden when the window first shows instead of opening it
        // automatically.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // auto focus on year once the type is complete
        focusNextFocusOnLength(typeInput, yearInput)
    }

    /**
     * Set texts by fetching localization files.
     */
    private fun bindText() {
        (activity as BaseActivity<*>?)?.title = mViewModel.localize("insertion.manualInput.title")
        withDocView.text = mViewModel.localize("insertion.manualInput.withCertificate.title")
        typeLayout.hint = mViewModel.localize("insertion.manualInput.placeholderType")
        dateTitle.text = mViewModel.localize("insertion.manualInput.placeholderDate")
        // The hint ends with the accepted range, " (1900-" followed by CURRENT_YEAR and ")".
        yearLayout.hint = mViewModel.localize("insertion.manualInput.placeholderYear") + HINT_YEAR_COMPLEMENT
        monthLayout.hint = mViewModel.localize("insertion.manualInput.placeholderMonth") + HINT_MONTH_COMPLEMENT
        mobileWebLink.text = mViewModel.localize("insertion.manualInput.withoutCertificate.link")
        nextButton.text = mViewModel.localize("insertion.nav.nextButton")
    }

    /**
     * Display a "waiting dialog" on global view.
     */
    fun displayProgressDialog() {
        // The guard stops a second dialog from being created while one is already showing.
        if (!isLoading) {
            loadingDialog = context?.let {
                it.showProgressDialog(
                        message = mViewModel.localize("general.nav.loading")
                )
            }
        }
    }

    /**
     * Dismiss the "waiting dialog".
     */
    fun dismissProgressDialog() {
        if (isLoading) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Allows to automatically pass the focus to next input field on complete.
     */
    private fun focusNextFocusOnLength(currentView: EditText, nextView: EditText, lengthLimit: Int = MAX_TYPE_LENGTH) {
        // Focus moves whenever the length equals the limit exactly, so deleting and retyping the
        // last character moves focus again.
        currentView.doOnTextChanged { text, _ ->
            if (text.length == lengthLimit) {
                nextView.setFocusTo()
            }
        }
    }

    /**
     * Set programmatically focus to a specific [EditText] view.
     */
    fun EditText.setFocusTo() {
        requestFocus()
        // Putting the selection at length() places the cursor after the existing text rather than
        // at the start.
        setSelection(length())
    }

    /**
     * allow to set a custom max and min year.
     * The filter will prohibit inputs according to the [currentYearString]
     */
    private fun setUpYearChangeWatcher() {
        // Only the length just reached is checked, and the newest character is removed when the
        // prefix cannot lead to a year from 1900 to currentYearString. Traces: "3" is removed at
        // one digit, "18" becomes "1" at two digits, and with a current year whose third digit is
        // 2, "203" becomes "20". Years starting with 1 skip the upper checks at three and four
        // digits, because the two-digit step lets only "19" through.
        yearInput.doAfterTextChanged { editable, _ ->
            val year = editable.toString()
            val yearLength = year.length
            if (yearLength == 1 && !isYearStartWith1or2(year)) {
                deleteLastChar(editable)
            } else if (yearLength == 2) {
                if (!isYearStartWith19or20(year)) {
                    deleteLastChar(editable)
                }
            } else if (yearLength == 3) {
                if (getFigure(year, 0) == 2 && !isYearInferiorToCurrentYear(year)) {
                    deleteLastChar(editable)
                }
            } else if (yearLength == 4) {
                if (getFigure(year, 0) == 2 && !isFullYearInferiorToCurrentYear(year)) {
                    deleteLastChar(editable)
                }
                // The block rereads the text because the deletion above may have cut it to three
                // characters, in which case it returns. A four-digit value outside
                // 1900..currentYearString, such as a pasted "1850", is cleared completely. A valid
                // year moves focus to the month field.
                run yearAlert@{
                    val yearValue = editable.toString()
                    if (yearValue.length != 4) return@yearAlert
                    if (!(yearValue.toInt() in 1900..currentYearString.toInt())) {
                        editable.delete(0, yearLength)
                    } else {
                        monthInput.setFocusTo()
                    }
                }
            }
        }
    }

    /**
     * allow to set a custom max and min month.
     * The filter will prohibit inputs according to the "month between 01-12" rule.
     */
    private fun setUpMonthChangeWatcher() {
        monthInput.doAfterTextChanged { editable, _ ->
            val month = editable.toString()
            val monthLength = month.length
            // A single digit from 2 to 9 is padded on the left, so "5" becomes "05", because no
            // month has that first digit. "0" and "1" wait for a second digit.
            if (monthLength == 1 && isMonthStartSuperiorTo1(month)) {
                editable.insert(0, "0")
            } else if (monthLength == 2) {
                val firstNumber = getFigure(month, 0)
                val secondNumber = getFigure(month, 1)
                // Removes the second digit for "13" to "19" (first digit 1, second above 2), for
                // "00" (second digit 0 without a leading 1) and for any first digit above 1. "02",
                // "09", "10" and "12" are kept.
                if (firstNumber != 0 && secondNumber > 2 || firstNumber != 1 && secondNumber == 0
                        || firstNumber > 1) {
                    deleteLastChar(editable)
                }
            }
        }
    }

    /**
     * Allow to check if year start with 1 or 2.
     * 0 < [textStr] < 3 as String.
     * For example :
     * - "1" as a String is valid => returns true.
     * - "4" as a String is invalid => returns false.
     * - "0" as a String is invalid => returns false.
     *
     * @return [Boolean] value.
     */
    private fun isYearStartWith1or2(textStr: String) = getFigure(textStr, 0) == 1 || getFigure(textStr, 0) == 2

    /**
     * Convert a [Char] of a particular [position] into a [Int].
     */
    private fun getFigure(value: String, position: Int): Int = value[position].toString().toInt()

    /**
     * Delete last char of an [Editable].
     */
    private fun deleteLastChar(editable: Editable) {
        val editableLength = editable.toString().length
        // Every caller in this fragment passes non-empty text, so the start index is at least 0.
        editable.delete(editableLength - 1, editableLength)
    }

    /**
     * Allow to check if the first two digits are "19", or "2" followed by a digit less than or equal
     * to the second digit of the current year.
     * For example :
     * - "19" as a String is valid => returns true.
     * - "18" as a String is invalid => returns false.
     *
     * @return [Boolean] value.
     */
    private fun isYearStartWith19or20(textStr: String): Boolean {
        val digitOfFirstNumber = getFigure(textStr, 0)
        val digitOfSecondNumber = getFigure(textStr, 1)
        // With a current year whose second digit is 0, only "19" and "20" pass at two digits.
        val digitOfNumber = getFigure(currentYearString, 1)
        return (digitOfFirstNumber == 1 && digitOfSecondNumber == 9)
                || (digitOfFirstNumber == 2 && digitOfSecondNumber <= digitOfNumber)
    }

    /**
     * Allow to check if the third digit of the year is less than or equal to the third digit
     * of the current year.
     *
     * @return [Boolean] value.
     */
    private fun isYearInferiorToCurrentYear(textStr: String) = getFigure(textStr, 2) <= getFigure(currentYearString, 2)

    /**
     * Allow to check if the year is not after the current year.
     *
     * @return [Boolean] value.
     */
    private fun isFullYearInferiorToCurrentYear(textStr: String) = (textStr.toInt() <= currentYearString.toInt())

    /**
     * Allow to check if the first digit of the month is greater than 1.
     *
     * @return [Boolean] value.
     */
    private fun isMonthStartSuperiorTo1(textStr: String) = getFigure(textStr, 0) != 0 && getFigure(textStr, 0) > 1

    companion object {
        /**
         * Read once when the class is initialised, so a process that stays alive into a new year
         * keeps the old value for the hints and filters.
         */
        private val CURRENT_YEAR = Calendar.getInstance()[Calendar.YEAR]
        private val HINT_YEAR_COMPLEMENT = " (1900-$CURRENT_YEAR)"
        private const val HINT_MONTH_COMPLEMENT = " (01-12)"
        /**
         * Maximum length of the type field, and the length at which focus moves on to the year
         * field.
         */
        private const val MAX_TYPE_LENGTH = 7
    }
}
