/*
 * Builds the flat row list for a dealer's contact page and maps each row to a view holder. bind
 * rebuilds the list in display order: header, optional account ID, location, phone numbers,
 * business hours, then footer. It then refreshes the whole view. Marker rows are recognised by
 * identity and data rows by their type. The header and ID rows read the stored model rather than
 * their list item. Taps are forwarded to Listener.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerBusinessHour
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.views.PaddingViewHolder

class DealerPageContactAdapter(
    val showIDListener: ShowIDListener,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onContact(contact: ContactData)
        fun onOpenWebsite(uiModel: DealerPageContactUiModel)
    }

    /**
     * Stays null until the first bind. It is read by the header and ID rows.
     */
    private var mUiModel: DealerPageContactUiModel? = null

    /**
     * Holds the marker objects and the data items together, which is why the element type is Any.
     */
    private val mItems = ArrayList<Any>()

    // Marker items for the header, footer and account ID rows
    private val mHeader = Any()
    private val mFooter = Any()
    private val accountID = Any()

    fun bind(uiModel: DealerPageContactUiModel) {
        mUiModel = null
        mItems.clear()

        mItems.add(mHeader)
        // The ID row depends on what showIDListener reports at bind time. A later change needs
        // another bind to take effect.
        if (showIDListener.isIDShown()) {
            mItems.add(accountID)
        }
        // A null location adds no row.
        uiModel.location?.let(mItems::add)
        mItems.addAll(uiModel.phoneNumbers)
        mItems.addAll(uiModel.businessHours)
        mItems.add(mFooter)

        mUiModel = uiModel
        // The whole list is redrawn with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Markers match only themselves because Any() compares by identity. Example: with the ID
        // shown, a location, two phones and three hours, the list has 9 items, and position 2 (the
        // location) gives TYPE_CONTACT.
        return when (val item = mItems[position]) {
            mHeader -> TYPE_HEADER
            mFooter -> TYPE_FOOTER
            accountID -> TYPE_ID
            is ContactData -> TYPE_CONTACT
            is DealerBusinessHour -> TYPE_BUSINESS_HOUR
            else -> throw IllegalArgumentException(item::class.java.name)
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ID -> DealerIDViewHolder(parent)
            // The listener methods are passed as callbacks, so holders do not keep the adapter.
            TYPE_CONTACT -> ContactItemViewHolder(parent, listener::onContact)
            TYPE_HEADER -> ContactHeaderViewHolder(parent, listener::onOpenWebsite)
            TYPE_BUSINESS_HOUR -> ContactBusinessHourViewHolder(parent)
            TYPE_FOOTER -> PaddingViewHolder(parent, R.dimen.vertical_margin)
            else -> throw IllegalArgumentException("unknown viewType<$viewType>")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder matches no branch and gets no bind call.
        when (holder) {
            is ContactHeaderViewHolder -> holder.bind(mUiModel)
            is ContactItemViewHolder -> holder.bind(mItems[position] as ContactData)
            is ContactBusinessHourViewHolder -> holder.bind(mItems[position] as DealerBusinessHour)

            is DealerIDViewHolder -> {
                holder.bind(mUiModel?.accountId ?: 0)
            }
        }
    }

    /**
     * These values only need to be distinct, since they just pair getItemViewType with
     * onCreateViewHolder.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_CONTACT = 2
        private const val TYPE_BUSINESS_HOUR = 3
        private const val TYPE_ID = 4
    }
}
