/*
 * Defines a binding contract in which bind acts only when the model differs by equality. It
 * unbinds the previous model, then binds the new one, or the default state for null.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.view.View

interface ViewHolder<T> {
    val rootView: View

    var uiModel: T?

    fun bind(uiModel: T?){
        if (uiModel != this.uiModel) {
            this.uiModel?.also(::onUnbind)
            this.uiModel = null
            if (uiModel != null) {
                onBind(uiModel)
            } else {
                onBindDefault()
            }
        }
        this.uiModel = uiModel
    }

    fun onUnbind(uiModel: T) {

    }

    fun onBind(uiModel: T)

    fun onBindDefault(){

    }

    fun clear() {
        uiModel?.also(::onUnbind)
    }
}
