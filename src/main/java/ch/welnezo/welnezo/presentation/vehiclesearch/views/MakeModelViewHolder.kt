/*
 * Renders one make/model slot of a vehicle search list and forwards its user interactions to a
 * Listener. Child views are looked up by id in the inflated slot layout. The init block installs
 * the handlers once, and each handler reads the uiModel held when the event fires, so a recycled
 * row reports the model it shows now. onBind pushes the slot's texts and its three parameter
 * models into those views, and it hides any text that is null.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.scout24.components.extensions.isNotNull
import ch.welnezo.welnezo.presentation.shared.views.BaseViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView
import ch.welnezo.welnezo.presentation.vehiclesearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.uimodels.ParameterUiModel
import ch.welnezo.welnezo.vehiclesearch.views.ISearchParameterView
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView

/**
 * Inflates with attachToRoot false because the parent attaches the row itself; the container
 * supplies only the context and layout params.
 */
class MakeModelViewHolder(container: ViewGroup, private val listener: Listener) : BaseViewHolder<MakeModelUiModel>(LayoutInflater.from(container.context).inflate(R.layout.search_vehicle_slot_item, container, false)) {

    /**
     * Each view is found by id on first access and then cached; the init block's listener setup
     * triggers the first lookup.
     */
    private val headerText: TextView by lazy {
        this.bindTextView(R.id.txtHeader)
    }
    private val removeButton: TextView by lazy {
        this.bindTextView(R.id.btnRemove)
    }

    private val headerLayout: LinearLayout by lazy {
        this.bindView<LinearLayout>(R.id.ll_header)
    }

    private val makeLayout: SearchParameterView by lazy {
        this.bindView<SearchParameterView>(R.id.makeLayout)
    }

    private val modelLayout: SearchParameterView by lazy {
        this.bindView<SearchParameterView>(R.id.modelLayout)
    }

    private val typenameLayout: SearchParameterInputView by lazy {
        this.bindView<SearchParameterInputView>(R.id.typenameLayout)
    }

    /**
     * When no uiModel is held, every handler does nothing.
     */
    init {
        removeButton.setOnClickListener {
            uiModel?.let { model: MakeModelUiModel -> listener.onRemove(model) }
        }
        makeLayout.setOnClickListener {
            uiModel?.let { model: MakeModelUiModel -> listener.onSelectMake(model) }
        }
        modelLayout.setOnClickListener {
            uiModel?.let { model: MakeModelUiModel -> listener.onSelectModel(model) }
        }

        // A value change on make or model reaches the listener as a removal, with no value passed.
        makeLayout.setOnValueChangeListener {
            uiModel?.let { model: MakeModelUiModel -> listener.onRemoveMake(model) }
        }

        modelLayout.setOnValueChangeListener {
            uiModel?.let { model: MakeModelUiModel -> listener.onRemoveModel(model) }
        }

        // Unlike make and model, typename passes its new text, which may be null, to the listener.
        typenameLayout.setOnValueChangeListener {
            value: String? ->
            uiModel?.let { model: MakeModelUiModel -> listener.onTypenameChanged(model, value) }
        }
    }

    override fun onBind(uiModel: MakeModelUiModel) {
        bindTextOrHide(removeButton, uiModel.removeButton)
        bindTextOrHide(headerText, uiModel.header)
        // Example: a header with a null removeButton makes the header text visible but still sets
        // this row to GONE.
        headerLayout.visibility = if (uiModel.header.isNotNull() && uiModel.removeButton.isNotNull()) View.VISIBLE else View.GONE
        bindParameter(makeLayout, uiModel.make)
        bindParameter(modelLayout, uiModel.model)
        bindParameter(typenameLayout, uiModel.typename)
    }

    /**
     * The make, model and typename views all bind through ISearchParameterView; a null value is
     * passed through as is.
     */
    private fun bindParameter(view: ISearchParameterView, uiModel: ParameterUiModel) {
        view.setHint(uiModel.hint)
        view.setValue(uiModel.value)
        view.setTitle(uiModel.title)
        view.visibility = if (uiModel.visible) View.VISIBLE else View.GONE
    }

    private fun bindTextOrHide(textView: TextView, text: String?) {
        // A null text hides the view but leaves its old text in place.
        text?.let { textView.text = text; textView.visibility = View.VISIBLE } ?: let { textView.visibility = View.GONE }
    }

    /**
     * Each callback receives the whole slot model, so the receiver can tell which slot the event
     * came from.
     */
    interface Listener {
        fun onSelectMake(uiModel: MakeModelUiModel)
        fun onSelectModel(uiModel: MakeModelUiModel)
        fun onTypenameChanged(uiModel: MakeModelUiModel, newValue: String?)
        fun onRemove(uiModel: MakeModelUiModel)
        fun onRemoveMake(uiModel: MakeModelUiModel)
        fun onRemoveModel(uiModel: MakeModelUiModel)
    }
}
