/*
 * Binds one make/model slot of a vehicle search to an inflated item layout and passes user actions
 * to a Listener. The init block sets up the click and value-change handlers once. Each handler
 * reads the current uiModel from the base class and does nothing while it is null. onBind fills
 * the header and the three parameter views, so handlers always report the slot that was bound most
 * recently.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.welnezo.welnezo.databinding.SearchVehicleSlotItemBinding
import ch.welnezo.welnezo.presentation.shared.views.BaseViewHolder
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.ParameterUiModel
import ch.welnezo.welnezo.vehiclesearch.views.ISearchParameterView

class MakeModelViewHolder(
    container: ViewGroup,
    private val listener: Listener
) : BaseViewHolder<MakeModelUiModel>(
    SearchVehicleSlotItemBinding.inflate(
        LayoutInflater.from(container.context),
        container,
        false
    ).root
) {

    /**
     * Binds to rootView, the root that the super constructor argument inflated, to reach the
     * slot's child views.
     */
    private val viewBinding = SearchVehicleSlotItemBinding.bind(rootView)
    private val headerText = viewBinding.headerText
    private val removeButton = viewBinding.removeButton
    private val headerLayout = viewBinding.headerLayout
    private val makeLayout = viewBinding.makeLayout
    private val modelLayout = viewBinding.modelLayout
    private val typenameLayout = viewBinding.typenameLayout

    init {
        removeButton.setOnClickListener {
            uiModel?.let { uiModel -> listener.onRemove(uiModel) }
        }

        makeLayout.setOnClickListener {
            uiModel?.let { uiModel -> listener.onSelectMake(uiModel) }
        }

        modelLayout.setOnClickListener {
            uiModel?.let { uiModel -> listener.onSelectModel(uiModel) }
        }

        // A value change on make or model is reported as a removal and the new value is dropped;
        // only typename passes the new value on.
        makeLayout.setOnValueChangeListener {
            uiModel?.let { uiModel -> listener.onRemoveMake(uiModel) }
        }

        modelLayout.setOnValueChangeListener {
            uiModel?.let { uiModel -> listener.onRemoveModel(uiModel) }
        }

        typenameLayout.setOnValueChangeListener { newValue ->
            uiModel?.let { uiModel -> listener.onTypenameChanged(uiModel, newValue) }
        }
    }

    override fun onBind(uiModel: MakeModelUiModel) {
        val header = uiModel.header
        val removeBtn = uiModel.removeButton

        // The header shows only when both labels are non-blank. For example, header "Vehicle 2"
        // with removeButton null hides the whole header, not just the button.
        if (!header.isNullOrBlank()) {
            if (!removeBtn.isNullOrBlank()) {
                removeButton.text = removeBtn
                headerText.text = header
                headerLayout.visibility = View.VISIBLE
            } else {
                headerLayout.visibility = View.GONE
            }
        } else {
            headerLayout.visibility = View.GONE
        }

        bindParameter(makeLayout, uiModel.make)
        bindParameter(modelLayout, uiModel.model)
        bindParameter(typenameLayout, uiModel.typename)
    }

    /**
     * All four properties are set on each bind, so values from a slot bound earlier to this
     * recycled view are overwritten. visible=false maps to GONE, which also gives up the view's
     * space.
     */
    private fun bindParameter(
        view: ISearchParameterView,
        uiModel: ParameterUiModel
    ) {
        view.setHint(uiModel.hint)
        view.setValue(uiModel.value)
        view.setTitle(uiModel.title)
        view.setVisibility(if (uiModel.visible) View.VISIBLE else View.GONE)
    }

    /**
     * Every callback gets the slot's MakeModelUiModel, which is how the receiver tells which slot
     * acted.
     */
    interface Listener {
        fun onRemove(uiModel: MakeModelUiModel)
        fun onSelectMake(uiModel: MakeModelUiModel)
        fun onSelectModel(uiModel: MakeModelUiModel)
        fun onRemoveMake(uiModel: MakeModelUiModel)
        fun onRemoveModel(uiModel: MakeModelUiModel)
        fun onTypenameChanged(uiModel: MakeModelUiModel, newValue: String?)
    }
}
