/*
 * Grid layout whose RadioCheckable children all share one tracker listener. The tracker is
 * attached in onViewAdded and detached in onViewRemoved. Only checks coming from children drive
 * the selection; the group itself never checks a child.
 */
package ch.welnezo.feature.insertion.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout

/**
 * GridLayout that keeps at most one RadioCheckable child checked and reports the checked child's id.
 */
class RadioGridGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    /**
     * Id of the child that is currently checked, or NO_ID when none is checked.
     */
    private var checkedId = View.NO_ID
    private var listener: ((RadioGridGroup, Int) -> Unit)? = null
    private val tracker = object : RadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: View, isChecked: Boolean) {
            // This ignores unchecks and repeated checks of the current child. That matters because
            // unchecking the previous child fires the tracker again with isChecked false, and this
            // guard ends the chain there.
            if (!isChecked || buttonView.id == checkedId) return
            val previous = checkedId
            checkedId = buttonView.id
            (findViewById<View>(previous) as? RadioCheckable)?.isChecked = false
            listener?.invoke(this@RadioGridGroup, checkedId)
        }
    }

    fun setOnCheckedChangeListener(listener: (RadioGridGroup, Int) -> Unit) {
        this.listener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RadioCheckable) {
            // A child added already checked becomes the tracked one, but other checked children
            // are not unchecked.
            if (child.isChecked) checkedId = child.id
            child.addOnCheckChangeListener(tracker)
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        (child as? RadioCheckable)?.removeOnCheckChangeListener(tracker)
        // Removing the checked child clears the selection without notifying the listener.
        if (child.id == checkedId) checkedId = View.NO_ID
    }
}
