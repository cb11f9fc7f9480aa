/*
 * Renders a variable list of make/model rows inside one LinearLayout and turns row events into
 * index-based calls on a Listener. bind copies the list into mUiModels, then reuses, adds or
 * removes MakeModelViewHolder rows until their count matches it, so mViewHolders and mUiModels
 * stay aligned by position. Row callbacks find their position by looking up the row's model in
 * mUiModels, so each event refers to the last bound list.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel

class SearchMakeModelViewHolder(
    val itemView: LinearLayout,
    listener: Listener
) {

    interface Listener {
        fun onAddMakeModel()
        fun onRemoveMake(index: Int)
        fun onRemoveModel(index: Int)
        fun onSelectMake(index: Int, uiModel: MakeModelUiModel)
        fun onSelectModel(index: Int, uiModel: MakeModelUiModel)
        fun onTypenameChanged(index: Int, value: String?)
    }

    private val mViewHolders = ArrayList<MakeModelViewHolder>()
    private val mUiModels = ArrayList<MakeModelUiModel>()

    private val addMakeModelButton by lazy { itemView.findViewById<Button>(R.id.btnAddVehicleSlot) }

    /**
     * indexOf compares with equals, so the position of the first equal entry is reported; a model
     * no longer in the list yields -1, and the event is dropped. onRemove and onRemoveMake both
     * end in listener.onRemoveMake.
     */
    private val mMakeModelListener = object : MakeModelViewHolder.Listener {
        override fun onRemove(uiModel: MakeModelUiModel) {
            val indexOf = mUiModels.indexOf(uiModel)
            if (indexOf >= 0) listener.onRemoveMake(indexOf)
        }

        override fun onRemoveMake(uiModel: MakeModelUiModel) {
            val indexOf = mUiModels.indexOf(uiModel)
            if (indexOf >= 0) listener.onRemoveMake(indexOf)
        }

        override fun onRemoveModel(uiModel: MakeModelUiModel) {
            val indexOf = mUiModels.indexOf(uiModel)
            if (indexOf >= 0) listener.onRemoveModel(indexOf)
        }

        override fun onTypenameChanged(uiModel: MakeModelUiModel, newValue: String?) {
            val indexOf = mUiModels.indexOf(uiModel)
            if (indexOf >= 0) listener.onTypenameChanged(indexOf, newValue)
        }

        override fun onSelectMake(uiModel: MakeModelUiModel) {
            val indexOf = mUiModels.indexOf(uiModel)
            if (indexOf >= 0) listener.onSelectMake(indexOf, uiModel)
        }

        override fun onSelectModel(uiModel: MakeModelUiModel) {
            val indexOf = mUiModels.indexOf(uiModel)
            if (indexOf >= 0) listener.onSelectModel(indexOf, uiModel)
        }
    }

    init {
        addMakeModelButton.setOnClickListener {
            listener.onAddMakeModel()
        }
    }

    fun bind(uiModel: SearchMakeModelUiModel) {
        bindMakeModels(uiModel.makeModels)

        // A null text hides the add button entirely instead of showing it empty.
        val addMakeModelButtonText = uiModel.addMakeModelButton
        if (addMakeModelButtonText != null) {
            addMakeModelButton.visibility = View.VISIBLE
            addMakeModelButton.setText(addMakeModelButtonText)
        } else addMakeModelButton.visibility = View.GONE
    }

    private fun bindMakeModels(uiModels: List<MakeModelUiModel>) {
        mUiModels.clear()
        mUiModels.addAll(uiModels)
        val size = mUiModels.size
        var i = 0
        // Positions that already have a row reuse it; beyond that, new rows are created and
        // inserted. After this loop, i equals size.
        while (i < size) {
            val holder: MakeModelViewHolder
            if (mViewHolders.size > i) {
                holder = mViewHolders[i]
            } else {
                holder = MakeModelViewHolder(itemView, mMakeModelListener)
                mViewHolders.add(holder)
                // Inserts before the container's current last child, or at 0 when the container is
                // empty. Example: with one existing child the row goes to index 0, and with two it
                // goes to index 1, so that last child stays last.
                itemView.addView(holder.rootView, Math.max(0, itemView.childCount - 1))
            }
            holder.bind(mUiModels[i])
            i++
        }
        // Drops surplus rows from the end: with 3 rows and 1 model, the rows at positions 1 and 2
        // are removed, each view is detached and each holder is cleared.
        while (mViewHolders.size > i) {
            val holder2 = mViewHolders.removeAt(i)
            itemView.removeView(holder2.rootView)
            holder2.clear()
        }
    }
}
