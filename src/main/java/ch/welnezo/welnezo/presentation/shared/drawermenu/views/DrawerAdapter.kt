/*
 * Builds the flat row list for a navigation drawer RecyclerView and passes row clicks to a
 * listener. bind rebuilds mItems from the ui model and keeps that model, so toggleAccountMenu and
 * resetAccountMode can flip mAccountMode and rebind; both do nothing before the first bind. The
 * list always starts with the account header, followed either by the account items or by the
 * primary items, the separator marker and the secondary items. getItemViewType maps each entry to
 * one of three view types, and onCreateViewHolder builds the matching holder.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItem
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItemAccount
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItemOption
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerMenuUiModel
import ch.welnezo.welnezo.shared.views.PaddingViewHolder
import timber.log.Timber

class DrawerAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mItems = mutableListOf<DrawerItem>()
    /**
     * One marker instance placed between primary and secondary items; getItemViewType recognizes
     * it by an equality check.
     */
    private val mSeparateItem = DrawerItem(0)
    /**
     * True while the account items replace the primary and secondary lists.
     */
    private var mAccountMode = false
    private var mUiModel: DrawerMenuUiModel? = null

    companion object {
        private const val TYPE_ACCOUNT_ITEM = 0
        private const val TYPE_DRAWER_ITEM = 1
        private const val TYPE_SEPARATE = 2
    }

    fun bind(uiModel: DrawerMenuUiModel) {
        mItems.clear()
        // Account mode survives a rebind only while the user is logged in, so a logout falls back
        // to the normal menu.
        mAccountMode = mAccountMode && uiModel.isLoggedIn

        mItems.add(uiModel.accountHeader)
        if (mAccountMode) {
            mItems.addAll(uiModel.accountItems)
        } else {
            mItems.addAll(uiModel.primaryItems)
            mItems.add(mSeparateItem)
            mItems.addAll(uiModel.secondaryItems)
        }
        mUiModel = uiModel
        // The whole list is replaced, so a full refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged()
    }

    fun toggleAccountMenu() {
        mUiModel?.let { uiModel ->
            val target = !mAccountMode && uiModel.isLoggedIn
            // Rebinds only when the mode actually changes.
            if (mAccountMode != target) {
                mAccountMode = target
                bind(uiModel)
            }
        }
    }

    fun resetAccountMode() {
        mUiModel?.let { uiModel ->
            if (mAccountMode) {
                mAccountMode = false
                bind(uiModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ACCOUNT_ITEM -> DrawerItemAccountViewHolder(parent) { listener.onAccountClick(it) }
            TYPE_DRAWER_ITEM -> DrawerItemViewHolder(parent) { listener.onItemClick(it) }
            TYPE_SEPARATE -> DrawerItemSeparateViewHolder(parent)
            else -> {
                // An unknown type is logged and gets an empty padding row instead of a crash.
                Timber.e(IllegalArgumentException("Unknown viewType: $viewType"))
                PaddingViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator and padding holders show no item data, so they have no branch here.
        when (holder) {
            is DrawerItemViewHolder -> holder.bind(mItems[position] as DrawerItemOption)
            is DrawerItemAccountViewHolder -> holder.bind(mItems[position] as DrawerItemAccount, mAccountMode)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = mItems[position]) {
            // Checked before the type checks.
            mSeparateItem -> TYPE_SEPARATE
            is DrawerItemAccount -> TYPE_ACCOUNT_ITEM
            is DrawerItemOption -> TYPE_DRAWER_ITEM
            else -> throw RuntimeException("unknown dataClass " + mItems[position].javaClass.name)
        }
    }

    override fun getItemCount() = mItems.size

    /**
     * Implemented by the drawer's owner; the adapter wires these into the holders' click lambdas.
     */
    interface Listener {
        fun onItemClick(item: DrawerItemOption)
        fun onAccountClick(item: DrawerItemAccount)
    }
}
