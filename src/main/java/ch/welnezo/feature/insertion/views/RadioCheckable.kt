/*
 * A Checkable that also lets check-change listeners be added and removed. RadioGridGroup relies on
 * it to watch its children.
 */
package ch.welnezo.feature.insertion.views

import android.view.View
import android.widget.Checkable

interface RadioCheckable : Checkable {
    fun addOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener?)
    fun removeOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener?)

    interface OnCheckedChangeListener {
        // Receives the view whose state changed and its new checked value.
        fun onCheckedChanged(buttonView: View, isChecked: Boolean)
    }
}
