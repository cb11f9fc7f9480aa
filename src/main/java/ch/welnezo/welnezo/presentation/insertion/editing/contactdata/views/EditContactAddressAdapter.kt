/*
 * Shows a list of contact attributes in a RecyclerView, choosing one view holder per attribute
 * subtype and passing every edit back through OnEditingListener. The first non-empty list given to
 * bind is shown at once with a full refresh. Later lists go through a subject: each is diffed
 * against the current list on a computation thread, and the new list and its diff are applied on
 * the main thread. unbind disposes that subscription, and the next bind subscribes again.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class EditContactAddressAdapter(
    var listener: OnEditingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnEditingListener {
        fun onAttributeChanged(uiModel: ContactAttributeUiModel)
    }

    /**
     * Subscription to dataChanges; while it is null or disposed, bind creates a new one.
     */
    private var disposable: Disposable? = null
    private val dataChanges: PublishSubject<List<ContactAttributeUiModel>> = PublishSubject.create()
    /**
     * The list currently shown; every read by the view holders' binding and by the diff callback
     * goes through this field.
     */
    private var dataFields: List<ContactAttributeUiModel> = emptyList()

    fun bind(list: List<ContactAttributeUiModel>) {

        // "!= false" is true both when disposable is null and when it is disposed, so at most one
        // live subscription exists at a time.
        if (disposable?.isDisposed != false) {
            disposable = dataChanges.map {
                calculateDifference(it)
            }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is replaced before dispatching, so the bind calls triggered by
                    // dispatchUpdatesTo read the new items at their new positions.
                    this.dataFields = it.first
                    it.second.dispatchUpdatesTo(this)
                }, Timber::e)
        }

        // The first list skips diffing, because there is nothing to compare against. An empty list
        // passed while nothing is shown leaves the adapter empty and sends nothing to the subject.
        if (this.dataFields.isEmpty()) {
            this.dataFields = list
            notifyDataSetChanged()
        } else {
            // This list is diffed against whatever dataFields holds when the computation thread
            // runs calculateDifference.
            dataChanges.onNext(list)
        }
    }

    fun unbind() {
        RxUtil.safetyDispose(disposable)
        disposable = null
    }

    private fun calculateDifference(newList: List<ContactAttributeUiModel>): Pair<List<ContactAttributeUiModel>, DiffUtil.DiffResult> {
        val diffUtil = object : DiffUtil.Callback() {
            override fun getOldListSize() = dataFields.size
            override fun getNewListSize() = newList.size

            // Rows with the same id count as the same row, which lets DiffUtil detect moves.
            // areContentsTheSame uses equals to decide whether a matching row needs rebinding.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                dataFields[oldItemPosition].id == newList[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                dataFields[oldItemPosition] == newList[newItemPosition]
        }
        return Pair(newList, DiffUtil.calculateDiff(diffUtil))
    }

    /**
     * View types only come from getItemViewType, so the exception marks a type constant with no
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(parent)
            TYPE_SELECTION_RADIO -> GendersViewHolder(parent, listener)
            TYPE_INPUT -> InputViewHolder(parent, listener)
            TYPE_SELECTION_DROPDOWN -> CountriesViewHolder(parent, listener)
            TYPE_SELECTION_CHECKBOX -> CheckboxViewHolder(parent, listener)
            TYPE_PHONE -> PhoneNumberViewHolder(parent, listener)
            else -> throw IllegalArgumentException("Unknown viewType<$viewType>")
        }
    }

    /**
     * The casts rely on getItemViewType mapping each subtype to exactly one holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_TITLE -> (holder as TitleViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Title)
            TYPE_SELECTION_RADIO -> (holder as GendersViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Genders)
            TYPE_INPUT -> (holder as InputViewHolder).bind(dataFields[position] as ContactAttributeUiModel.InputText)
            TYPE_SELECTION_DROPDOWN -> (holder as CountriesViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Countries)
            TYPE_SELECTION_CHECKBOX -> (holder as CheckboxViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Checkbox)
            TYPE_PHONE -> (holder as PhoneNumberViewHolder).bind(dataFields[position] as ContactAttributeUiModel.PhoneNumber)
        }
    }

    /**
     * This when has no else, so it compiles only while it covers every ContactAttributeUiModel
     * subtype. A new subtype therefore needs a constant here and branches in both methods above.
     */
    override fun getItemViewType(position: Int) = when (dataFields[position]) {
        is ContactAttributeUiModel.Title -> TYPE_TITLE
        is ContactAttributeUiModel.Genders -> TYPE_SELECTION_RADIO
        is ContactAttributeUiModel.InputText -> TYPE_INPUT
        is ContactAttributeUiModel.Countries -> TYPE_SELECTION_DROPDOWN
        is ContactAttributeUiModel.Checkbox -> TYPE_SELECTION_CHECKBOX
        is ContactAttributeUiModel.PhoneNumber -> TYPE_PHONE
    }

    override fun getItemCount(): Int = dataFields.size

    /**
     * The id is the position itself, so a row's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    companion object {

        private const val TYPE_TITLE = 0
        private const val TYPE_SELECTION_RADIO = 1
        private const val TYPE_INPUT = 2
        private const val TYPE_SELECTION_DROPDOWN = 3
        private const val TYPE_SELECTION_CHECKBOX = 4
        private const val TYPE_PHONE = 5
    }
}
