/*
 * Shows a single text row in a RecyclerView. The layout is inflated once per holder, and each
 * bindTo call copies the model's label into the subtitle view.
 */
package ch.welnezo.feature.traces.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import com.welnezo.feature.traces.databinding.ItemSubTitleBinding
import com.google.android.material.textview.MaterialTextView

class SubTitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemSubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = ItemSubTitleBinding.bind(itemView)

    /**
     * Read through the binding on every access rather than stored.
     */
    private val subTitle: MaterialTextView
        get() = viewBinding.subTitle

    fun bindTo(uiModel: TracesUiModel.SubTitle) {
        subTitle.text = uiModel.label
    }
}
