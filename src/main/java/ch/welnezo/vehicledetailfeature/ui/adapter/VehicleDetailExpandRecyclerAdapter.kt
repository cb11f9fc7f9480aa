/*
 * Displays a mixed list of vehicle detail rows in a RecyclerView, with one row kind per model
 * class. getItemViewType turns each entry's runtime class into an integer constant.
 * onCreateViewHolder turns that constant into a matching view holder, with its inflated binding
 * and, for some kinds, a click or long-press listener. onBindViewHolder then hands the entry to
 * that holder after casting it to the expected model, so the three methods must stay in step: a
 * new row kind needs a constant, a branch in each when, and a cast in the bind step. The whole
 * list is replaced through items, which refreshes every row.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.DetailEnergy
import ch.welnezo.vehicledetailfeature.data.models.VehicleBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleDivider
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItemStrike
import ch.welnezo.vehicledetailfeature.data.models.VehicleMultiLine
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogoTitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualilogoBadge
import ch.welnezo.vehicledetailfeature.data.models.VehicleSectionDescription
import ch.welnezo.vehicledetailfeature.data.models.VehicleSectionTitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemBulletTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemDividerBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemEquipmentBulletTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemLinkBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListImageBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextStrikeBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualilogoBadgeBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualilogoTitleBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSectionTitleBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimpleTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSubtitleBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleSectionDescriptionBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailDividerViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailMultiLineViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailQualiLogoBadgeViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailQualiLogoTitleViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSectionDescriptionViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSectionTitleViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandBulletListViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandLinkViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandListImageViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandListTextStrikeViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandListTextViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandSimpleTextViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandSubtitleViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleEquipmentExpandBulletListViewHolder

/**
 * Each listener is optional and is only passed on to holders: the link listener to link rows, the
 * parameter listener to plain and struck-through text rows, the long-press listener to simple text
 * rows, and the action listener to both QualiLogo rows. The adapter itself never calls them.
 */
class VehicleDetailExpandRecyclerAdapter constructor(
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onActionClickListener: OnActionClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds any mix of the model classes, plain Strings and nulls. Only assigning a new list runs
     * the setter; adding or removing entries in the current list does not notify, so the caller
     * must then trigger a refresh itself.
     */
    var items: ArrayList<Any?> = ArrayList()
        set(value) {
            field = value
            // Notifies a full data change, so every visible row is rebound and nothing is diffed
            // against the old list.
            notifyDataSetChanged()
        }

    /**
     * Each branch inflates its binding with the parent but without attaching it, because
     * RecyclerView adds the row view itself. A type with no branch, including 0 from the base
     * getItemViewType, lands in the final else and gets a simple text holder with the long-press
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TEXT -> VehicleDetailExpandListTextViewHolder(
                VehicleItemListTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onParameterClickListener
            )

            ITEM_IMAGE -> VehicleDetailExpandListImageViewHolder(
                VehicleItemListImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            LINK -> VehicleDetailExpandLinkViewHolder(
                VehicleItemLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onVehicleLinkClickListener
            )

            SIMPLE_TEXT -> VehicleDetailExpandSimpleTextViewHolder(
                VehicleItemSimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onTextLongPressListener
            )

            BULLET_TEXT -> VehicleDetailExpandBulletListViewHolder(
                VehicleItemBulletTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            EQUIPMENT_BULLET_TEXT -> VehicleEquipmentExpandBulletListViewHolder(
                VehicleItemEquipmentBulletTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            SUBTITLE -> VehicleDetailExpandSubtitleViewHolder(
                VehicleItemSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            MULTILINE -> VehicleDetailMultiLineViewHolder(
                VehicleItemListMultilineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            DIVIDER -> VehicleDetailDividerViewHolder(
                VehicleItemDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            QUALI_LOGO_TITLE -> VehicleDetailQualiLogoTitleViewHolder(
                VehicleItemQualilogoTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onActionClickListener
            )

            // Struck-through rows share the parameter listener with plain text rows, so one
            // handler receives clicks from both kinds.
            ITEM_TEXT_STRIKE -> VehicleDetailExpandListTextStrikeViewHolder(
                VehicleItemListTextStrikeBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                onParameterClickListener
            )

            // The badge row receives the same action listener as the QualiLogo title row.
            QUALI_LOGO_BADGE -> VehicleDetailQualiLogoBadgeViewHolder(
                VehicleItemQualilogoBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onActionClickListener
            )

            // Section title and description holders are built without any listener here.
            SECTION_TITLE -> VehicleDetailSectionTitleViewHolder(
                VehicleItemSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            SECTION_DESCRIPTION -> VehicleDetailSectionDescriptionViewHolder(
                VehicleSectionDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            else -> VehicleDetailExpandSimpleTextViewHolder(
                VehicleItemSimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onTextLongPressListener
            )
        }
    }

    /**
     * Counts every entry, nulls included, so each one gets a position and goes through
     * getItemViewType.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type, then casts the entry at the
        // same position. This works because getItemViewType and onCreateViewHolder together map
        // each model class to one holder class. For example, a VehicleLink gets type 3, becomes a
        // VehicleDetailExpandLinkViewHolder, and is cast back to VehicleLink here. Divider rows
        // bind nothing, and the section rows pass only their label or description field through
        // bindTo.
        when (holder){
            is VehicleDetailExpandListTextViewHolder -> holder.bind(items[position] as VehicleListItem)
            is VehicleDetailExpandListImageViewHolder -> holder.bind(items[position] as DetailEnergy)
            is VehicleDetailExpandLinkViewHolder -> holder.bind(items[position] as VehicleLink)
            is VehicleDetailExpandSimpleTextViewHolder -> holder.bind(items[position] as String)
            is VehicleDetailExpandBulletListViewHolder -> holder.bind(items[position] as VehicleBulletListItem)
            is VehicleEquipmentExpandBulletListViewHolder -> holder.bind(items[position] as VehicleEquipmentBulletListItem)
            is VehicleDetailExpandSubtitleViewHolder -> holder.bind(items[position] as VehicleSubtitle)
            is VehicleDetailMultiLineViewHolder -> holder.bind(items[position] as VehicleMultiLine)
            is VehicleDetailDividerViewHolder -> {/* No-op */}
            is VehicleDetailQualiLogoTitleViewHolder -> holder.bind(items[position] as VehicleQualiLogoTitle)
            is VehicleDetailQualiLogoBadgeViewHolder -> holder.bind(items[position] as VehicleQualilogoBadge)
            is VehicleDetailExpandListTextStrikeViewHolder -> holder.bind(items[position] as VehicleListItemStrike)
            is VehicleDetailSectionTitleViewHolder -> holder.bindTo((items[position] as VehicleSectionTitle).label)
            is VehicleDetailSectionDescriptionViewHolder -> holder.bindTo((items[position] as VehicleSectionDescription).description)
        }
    }

    /**
     * Checks run in order and the first match wins, so an entry matching more than one class takes
     * the earlier constant. A null or unlisted entry falls through to the base implementation,
     * which returns 0, and no constant uses 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is VehicleListItem -> ITEM_TEXT
            item is VehicleListItemStrike -> ITEM_TEXT_STRIKE
            item is DetailEnergy -> ITEM_IMAGE
            item is VehicleLink -> LINK
            // Plain Strings are shown as simple text rows, which use the same holder that the
            // fallback in onCreateViewHolder builds.
            item is String -> SIMPLE_TEXT
            item is VehicleBulletListItem -> BULLET_TEXT
            item is VehicleEquipmentBulletListItem -> EQUIPMENT_BULLET_TEXT
            item is VehicleSubtitle -> SUBTITLE
            item is VehicleMultiLine -> MULTILINE
            // Dividers only need their own view type; onBindViewHolder passes them no data.
            item is VehicleDivider -> DIVIDER
            item is VehicleQualiLogoTitle -> QUALI_LOGO_TITLE
            item is VehicleQualilogoBadge -> QUALI_LOGO_BADGE
            item is VehicleSectionTitle -> SECTION_TITLE
            item is VehicleSectionDescription -> SECTION_DESCRIPTION
            else -> super.getItemViewType(position)
        }
    }

    /**
     * These are view type ids, each distinct and above 0, so they never collide with the base
     * class default. Their numbers follow no display order; only uniqueness matters, because
     * RecyclerView recycles holders per id.
     */
    companion object {
        private const val ITEM_TEXT = 1
        private const val ITEM_IMAGE = 2
        private const val LINK = 3
        private const val SIMPLE_TEXT = 4
        private const val BULLET_TEXT = 5
        private const val SUBTITLE = 6
        private const val MULTILINE = 7
        private const val DIVIDER = 8
        private const val QUALI_LOGO_TITLE = 9
        private const val EQUIPMENT_BULLET_TEXT = 10
        private const val ITEM_TEXT_STRIKE = 11
        private const val QUALI_LOGO_BADGE = 12
        private const val SECTION_TITLE = 13
        private const val SECTION_DESCRIPTION = 14
    }
}
