/*
 * Shows a row with a title and a switch in a RecyclerView, and passes each change of the switch to
 * the onCheckChanged callback given at construction. bindTo removes the listener before it sets
 * isChecked and attaches it again afterwards, so rebinding a recycled holder does not report a
 * change the user never made. When the model is not enabled, the root gets a zero-width layout
 * with the placeholder height. Otherwise it gets full width with margins. Both layout param
 * objects are built once per holder and reused on every bind.
 */
package ch.welnezo.feature.traces.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.shared.exts.becomeVisibleIf
import com.welnezo.feature.traces.R
import com.welnezo.feature.traces.databinding.ItemPriceReductionToggleBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import timber.log.Timber

class PriceReductionToggleViewHolder(parent: ViewGroup, private val onCheckChanged: (Boolean) -> Unit) : RecyclerView.ViewHolder(
    ItemPriceReductionToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
),
    CompoundButton.OnCheckedChangeListener {

    private val viewBinding = ItemPriceReductionToggleBinding.bind(itemView)

    private val priceReductionTitle: MaterialTextView
        get() = viewBinding.priceReductionTitle

    private val priceReductionToggle: SwitchMaterial
        get() = viewBinding.priceReductionToggle

    private val placeHolderHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.toggle_place_holder_height)

    /**
     * Width 0 and placeHolderHeight, so a disabled row still takes up a fixed amount of vertical
     * space.
     */
    private val goneLayoutParam = RecyclerView.LayoutParams(0, placeHolderHeight)

    /**
     * Full parent width and content height, with normal space on the left and right, small space
     * above and medium space below.
     */
    private val visibleLayoutParam =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            with(itemView.context.resources) {
                val normalSpace = getDimensionPixelSize(R.dimen.app_normal_space)
                it.setMargins(
                    normalSpace,
                    getDimensionPixelSize(R.dimen.app_small_space),
                    normalSpace,
                    getDimensionPixelSize(R.dimen.app_medium_space)
                )
            }
        }

    fun bindTo(uiModel: TracesUiModel.PriceReductionToggle) {
        // Must run before isChecked is set below, otherwise setting the value from the model would
        // call onCheckChanged.
        priceReductionToggle.setOnCheckedChangeListener(null)
        priceReductionTitle.text = uiModel.label
        priceReductionToggle.isChecked = uiModel.isTurnedOn
        Timber.d("Price reduction>>>${uiModel.isEnabled}")
        changeVisibility(uiModel.isEnabled)
        priceReductionToggle.setOnCheckedChangeListener(this)
    }

    private fun changeVisibility(isVisible: Boolean) {
        with(viewBinding.root) {
            becomeVisibleIf(isVisible)
            // Swaps between the two prebuilt instances. Assigning layoutParams makes the row lay
            // out again.
            layoutParams = if (isVisible.not()) goneLayoutParam else visibleLayoutParam
        }
    }

    /**
     * Only reached while the listener is attached, that is, after bindTo has finished. buttonView
     * is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onCheckChanged(isChecked)
    }
}
