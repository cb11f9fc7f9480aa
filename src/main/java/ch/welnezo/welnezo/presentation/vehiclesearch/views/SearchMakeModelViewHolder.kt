/*
 * Keeps the rows of a LinearLayout in step with a list of MakeModelUiModel. It reuses
 * MakeModelViewHolder objects and turns each row's callbacks into index-based calls on the outer
 * Listener. bind is the entry point: it copies the models into mUiModels, creates or drops holders
 * so there is one per model, and then shows or hides the add button. Row events find their
 * position with indexOf on mUiModels, so the indices sent to the Listener always refer to the list
 * from the most recent bind.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.views

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.uimodels.SearchMakeModelUiModel

class SearchMakeModelViewHolder(
    val itemView: LinearLayout,
    listener: Listener
) {
    /**
     * Parallel to mUiModels after each bind: the holder at position i shows the model at i, and
     * holders past the end are removed.
     */
    private val mViewHolders = ArrayList<MakeModelViewHolder>()
    private val mUiModels = ArrayList<MakeModelUiModel>()

    /**
     * Lazy, but first read in init, so the lookup runs during construction and the button must
     * exist in itemView.
     */
    private val addMakeModelButton: Button by lazy {
        itemView.findViewById<Button>(R.id.btnAddVehicleSlot)
    }

    /**
     * Assigned once in init and shared by every row holder created in bindMakeModels.
     */
    private val mMakeModelListener: MakeModelViewHolder.Listener

    init {
        addMakeModelButton.setOnClickListener {
            listener.onAddMakeModel()
        }

        mMakeModelListener = object : MakeModelViewHolder.Listener {
            override fun onSelectMake(uiModel: MakeModelUiModel) {
                // indexOf compares with equals, so if two models are equal the first index is
                // reported, and a model not in the last bind gives -1 and the event is dropped.
                val index = mUiModels.indexOf(uiModel)
                if (index >= 0) {
                    listener.onSelectMake(index, uiModel)
                }
            }

            override fun onSelectModel(uiModel: MakeModelUiModel) {
                val index = mUiModels.indexOf(uiModel)
                if (index >= 0) {
                    listener.onSelectModel(index, uiModel)
                }
            }

            override fun onTypenameChanged(uiModel: MakeModelUiModel, newValue: String?) {
                val index = mUiModels.indexOf(uiModel)
                if (index >= 0) {
                    listener.onTypenameChanged(index, newValue)
                }
            }

            // Plain remove is treated as removing the make, so both callbacks reach
            // listener.onRemoveMake.
            override fun onRemove(uiModel: MakeModelUiModel) {
                onRemoveMake(uiModel)
            }

            override fun onRemoveMake(uiModel: MakeModelUiModel) {
                val index = mUiModels.indexOf(uiModel)
                if (index >= 0) {
                    listener.onRemoveMake(index)
                }
            }

            override fun onRemoveModel(uiModel: MakeModelUiModel) {
                val index = mUiModels.indexOf(uiModel)
                if (index >= 0) {
                    listener.onRemoveModel(index)
                }
            }
        }
    }

    fun bind(uiModel: SearchMakeModelUiModel) {
        bindMakeModels(uiModel.makeModels)

        // A non-null label shows the button with that text; null hides it with GONE.
        uiModel.addMakeModelButton?.let {
            addMakeModelButton.visibility = View.VISIBLE
            addMakeModelButton.text = it
        } ?: run {
            addMakeModelButton.visibility = View.GONE
        }
    }

    private fun bindMakeModels(uiModels: List<MakeModelUiModel>) {
        // The list is refilled in place rather than replaced, because the listener object created
        // in init reads this same list.
        mUiModels.clear()
        mUiModels.addAll(uiModels)

        // re-use holder objects from cache
        var index = 0
        val size = mUiModels.size
        while (index < size) {
            // Example: with 2 cached holders and 3 models, holders 0 and 1 are rebound and a third
            // is created and cached.
            val holder = if (mViewHolders.size > index) {
                mViewHolders[index]
            } else {
                val result = MakeModelViewHolder(itemView, mMakeModelListener)
                mViewHolders.add(result)
                // insert the holder view before the last child
                itemView.addView(result.rootView, Math.max(0, itemView.childCount - 1))
                result
            }

            holder.bind(mUiModels[index])

            ++index
        }

        // discard holder objects which are left over
        while (mViewHolders.size > index) {
            val holder = mViewHolders.removeAt(index)
            itemView.removeView(holder.rootView)
            holder.clear()
        }
    }

    interface Listener {
        fun onAddMakeModel()
        fun onSelectMake(index: Int, uiModel: MakeModelUiModel)
        fun onSelectModel(index: Int, uiModel: MakeModelUiModel)
        fun onTypenameChanged(index: Int, value: String?)
        fun onRemoveMake(index: Int)
        fun onRemoveModel(index: Int)
    }
}
