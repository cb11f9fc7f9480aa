/*
 * Shows and edits a listing's contact and address attributes in a nested list inside one page of
 * the listing editor. Selecting the page makes the view model load the attributes and subscribes
 * to its UI-model stream, which switches the holder between a progress bar, the list and an error
 * snackbar. Field edits come back from the adapter through onAttributeChanged to the view model.
 * commit and saveChanges both save through the view model, and bindError shows a save failure as a
 * dialog or snackbar. Each onPageSelected must be followed by unBind, which drops the
 * subscriptions it created.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views.EditContactAddressAdapter
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.domain.contactdata.model.UserAddressException
import ch.welnezo.shared.exts.makeErrorSnackBar

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EditListingContactViewHolder @Inject constructor(container: ViewGroup) : EditListingAdapter.InsertionDataViewHolder(container, R.layout.insertion_contact_edit_layout), EditContactAddressAdapter.OnEditingListener {

    /**
     * Must be injected before onPageSelected, commit, saveChanges, bindError or onAttributeChanged
     * run; otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: EditListingContactViewModel
    /**
     * The adapter receives this holder as its listener, so each edited field reaches
     * onAttributeChanged.
     */
    private val editContactAdapter = EditContactAddressAdapter(this)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    /**
     * Kept as a field so the openBillingContact subscription can scroll to an exact position.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(itemView.context)
    /**
     * Holds only the snackbar from showErrorState, so saveChanges can dismiss it; snackbars from
     * bindError are not stored here.
     */
    private var currentSnackbar: Snackbar? = null
    /**
     * Filled in onPageSelected and cleared in unBind; clear keeps the container usable for the
     * next page selection.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        recyclerView.adapter = editContactAdapter
        recyclerView.layoutManager = layoutManager
        val itemAnimator = object : DefaultItemAnimator() {
            // Reuse the same holder on updates so edited fields keep their state
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }
        recyclerView.itemAnimator = itemAnimator
        // Hides the soft keyboard as soon as the user starts dragging the list, not on
        // programmatic scrolls.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })
    }

    private fun hideKeyboard() {
        val inputMethodManager = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(itemView.windowToken, 0)
    }

    /**
     * Intentionally empty: the content loads when the page is selected, not when the holder is
     * bound.
     */
    override fun bind(vehicleId: Int) {
    }

    override fun onPageSelected() {
        super.onPageSelected()
        // Each call adds two new subscriptions, so without unBind between selections they would
        // stack and every emission would be handled more than once.
        viewModel.initAttributes()
        compositeDisposable.add(viewModel.contactAttributesUiModel.subscribe { uiModel ->
            when (uiModel) {
                is ContactDataUiModel.Loading -> showLoadingState()
                is ContactDataUiModel.Success -> showSuccessState(uiModel)
                is ContactDataUiModel.Failure -> showErrorState(uiModel)
            }
        })

        // An offset of 0 puts the item at the emitted position flush with the top of the list,
        // e.g. position 3 starts at the top edge.
        compositeDisposable.add(viewModel.openBillingContact.subscribe { position ->
            layoutManager.scrollToPositionWithOffset(position, 0)
        })
    }

    override fun unBind() {
        compositeDisposable.clear()
        // Subscriptions are cleared before the adapter is unbound, so no late emission rebinds it.
        editContactAdapter.unbind()
    }

    private fun showSuccessState(uiModel: ContactDataUiModel.Success) {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // The list is shown before binding, so the new items appear as soon as the adapter gets
        // them.
        editContactAdapter.bind(uiModel.listItems)
    }

    private fun showErrorState(uiModel: ContactDataUiModel.Failure) {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        // -1 and -2 are the connectivity/availability error codes that can be retried
        currentSnackbar = when (uiModel.errorCode) {
            -1,
            -2 -> itemView.makeErrorSnackBar(
                uiModel.errorMessage,
                viewModel.localize("general.retry"),
                viewModel::initAttributes,
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                // Swiping is blocked so the indefinite retry snackbar stays until retry is tapped
                // or saveChanges dismisses it.
                setBehavior(object : BaseTransientBottomBar.Behavior() {
                    override fun canSwipeDismissView(child: View): Boolean {
                        return false
                    }
                })
            }
            else -> itemView.makeErrorSnackBar(uiModel.errorMessage, Snackbar.LENGTH_SHORT)
        }
        currentSnackbar?.show()
    }

    private fun showLoadingState() {
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * Unlike saveChanges, this leaves any visible error snackbar on screen.
     */
    override fun commit(): Completable {
        return viewModel.saveContactData()
    }

    override fun saveChanges(): Completable {
        // Removes a stale error or retry prompt before a new save starts.
        dismissCurrentSnackbar()
        return viewModel.saveContactData()
    }

    private fun dismissCurrentSnackbar() {
        currentSnackbar?.run {
            // Calls dismiss only while the snackbar is showing or queued; a snackbar already gone
            // is left alone.
            if (isShownOrQueued) {
                dismiss()
            }
        }
    }

    /**
     * A null throwable shows nothing.
     */
    override fun bindError(throwable: Throwable?) {
        throwable?.let { error ->
            when (error) {
                is UserAddressException -> {
                    // The close button has an empty handler, so tapping it only closes the dialog.
                    MaterialAlertDialogBuilder(itemView.context)
                            .setMessage(error.errorMsg)
                            .setPositiveButton(viewModel.localize("general.buttontitle.close")) { _: DialogInterface, _: Int -> }
                            .show()
                }

                is ApiError -> {
                    // The fallback text depends on the code: -1 gives the no-internet text, -2 the
                    // not-available text and any other code, e.g. 500, the internal-error text.
                    val defaultErrorMessage = when (error.httpCode) {
                        -1 -> viewModel.localize("hud.statustext.nointernet")
                        -2 -> viewModel.localize("hud.statustext.notavailable")
                        else -> viewModel.localize("hud.statustext.internalerror")
                    }
                    // The error's own message wins, and the localized default is used only when it
                    // is null.
                    val message = error.message ?: defaultErrorMessage
                    itemView.makeErrorSnackBar(message, Snackbar.LENGTH_SHORT).show()
                }
                else -> {
                    // Any other throwable gets the generic form-error text.
                    itemView.makeErrorSnackBar(viewModel.localize("mylistings.formErrorTitle"), Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onAttributeChanged(uiModel: ContactAttributeUiModel) {
        viewModel.onAttributeChanged(uiModel)
    }
}
