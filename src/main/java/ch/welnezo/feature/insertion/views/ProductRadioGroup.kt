package ch.welnezo.feature.insertion.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ch.welnezo.feature.insertion.R

/**
 * Keeps at most one RadioCheckable child checked; checkedId is the single source of truth and
 * View.NO_ID (-1) means nothing is selected.
 */
class ProductRadioGroup : LinearLayout {

    private var checkedId: Int = View.NO_ID
    /**
     * Set while this group unchecks the previous child itself, so CheckedStateTracker ignores that
     * callback instead of re-entering and selecting the child being unchecked.
     */
    private var protectFromCheckedChange = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Cache of id to child view, filled when children are added and lazily by
     * setCheckedStateForView through findViewById.
     */
    private val childViewsMap: HashMap<Int, View> = HashMap()

    private var passThroughListener: PassThroughHierarchyChangeListener? = null
    private var childOnCheckedChangeListener: RadioCheckable.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The XML initial selection is only stored here; the child does not exist yet and is
        // checked in onFinishInflate.
        parseAttributes(attrs)
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(attrs)
        setupView()
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ProductRadioGroup, 0, 0
            )
            try {
                checkedId = typedArray.getResourceId(R.styleable.ProductRadioGroup_productCheckedId, View.NO_ID)
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun setupView() {
        childOnCheckedChangeListener = CheckedStateTracker()
        passThroughListener = PassThroughHierarchyChangeListener()
        // Registered on super so the override below, which only stores a user listener, cannot
        // replace the internal one.
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LinearLayout.LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LinearLayout.LayoutParams(context, attrs)
    }

    override fun addView(child: View) {
        if (child is RadioCheckable) {
            val button = child
            // A child added already checked takes over the selection, so any earlier checked child
            // is unchecked first under the recursion guard.
            if (button.isChecked) {
                protectFromCheckedChange = true
                if (checkedId != View.NO_ID) {
                    setCheckedStateForView(checkedId, false)
                }
                protectFromCheckedChange = false
                setCheckedId(button.id, button.isChecked)
            }
        }
        super.addView(child)
    }

    /**
     * <p>Sets the listener to be called when the selected radio button has changed.</p>
     *
     * @param listener the callback to call on checked state change
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection;
     * such an operation is equivalent to invoking [.clearCheck].</p>
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see .clearCheck
     */
    fun check(id: Int) {
        // don't even bother
        if (id != -1 && id == checkedId) {
            return
        }

        if (checkedId != -1) {
            setCheckedStateForView(checkedId, false)
        }

        if (id != -1) {
            setCheckedStateForView(id, true)
        }

        // Reports isChecked true even when id is -1, so listeners must test checkedId for a
        // cleared selection.
        setCheckedId(id, true)
    }

    private fun setCheckedId(id: Int, isChecked: Boolean) {
        checkedId = id
        if (onCheckedChangeListener != null) {
            // The view is null when the id was never cached, for example -1.
            onCheckedChangeListener!!.onCheckedChanged(this, childViewsMap.get(id), isChecked, checkedId)
        }
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        var checkedView: View? = childViewsMap.get(viewId)
        if (checkedView == null) {
            // Searches the whole subtree, so a non-child id can still resolve; only RadioCheckable
            // views are toggled below.
            checkedView = findViewById(viewId)
            if (checkedView != null) {
                childViewsMap.put(viewId, checkedView)
            }
        }
        if (checkedView != null && checkedView is RadioCheckable) {
            checkedView.isChecked = checked

        }
    }

    /**
     * <p>Clears the selection. When the selection is cleared, no radio button
     * in this group is selected and the listener is notified with -1.</p>
     *
     * @see .check
     */
    fun clearCheck() {
        check(-1)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            protectFromCheckedChange = true
            setCheckedStateForView(checkedId, true)
            protectFromCheckedChange = false
            setCheckedId(checkedId, true)
        }
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        if (passThroughListener != null) {
            passThroughListener!!.onHierarchyChangeListener = listener
        }
    }

    /**
     * <p>This interface defines the callback invoked when the selected radio
     * button of the RadioGroup has changed.</p>
     */
    interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is [.NO_ID].</p>
         *
         * @param radioGroup the group in which the checked radio button has changed
         * @param radioButton  the new checked radio button, view can be null
         * @param checkedId the unique identifier of the newly checked radio button
         */
        fun onCheckedChanged(radioGroup: View, radioButton: View?, isChecked: Boolean, checkedId: Int)
    }

    private inner class CheckedStateTracker : RadioCheckable.OnCheckedChangeListener {

        /**
         * Called by a child whenever its state changes, including unchecks made by this group,
         * hence the guard.
         */
        override fun onCheckedChanged(buttonView: View, isChecked: Boolean) {
            // prevents from infinite recursion

            if (protectFromCheckedChange) {
                return
            }

            protectFromCheckedChange = true
            if (checkedId != -1) {
                setCheckedStateForView(checkedId, false)
            }
            protectFromCheckedChange = false

            val id = buttonView.id
            // isChecked is not read; any unguarded change makes this view the selection.
            // VeIdRadioButton can only become checked from a click, since toggle never unchecks.
            setCheckedId(id, true)
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows this group to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    private inner class PassThroughHierarchyChangeListener : ViewGroup.OnHierarchyChangeListener {
        var onHierarchyChangeListener: ViewGroup.OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct RadioCheckable children are tracked; nested views still reach the user
            // listener.
            if (parent === this@ProductRadioGroup && child is RadioCheckable) {
                var id = child.getId()
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // A unique id is required because selection and childViewsMap are keyed by id.
                    id = View.generateViewId()
                    child.setId(id)
                }
                child.addOnCheckChangeListener(childOnCheckedChangeListener)

                childViewsMap.put(id, child)
            }

            if (onHierarchyChangeListener != null) {
                onHierarchyChangeListener!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@ProductRadioGroup && child is RadioCheckable) {
                child.removeOnCheckChangeListener(childOnCheckedChangeListener)
            }
            // Runs for any removed child, not only RadioCheckable ones; checkedId is left
            // unchanged even when the selected child is removed.
            childViewsMap.remove(child.getId())

            if (onHierarchyChangeListener != null) {
                onHierarchyChangeListener!!.onChildViewRemoved(parent, child)
            }
        }
    }
}
