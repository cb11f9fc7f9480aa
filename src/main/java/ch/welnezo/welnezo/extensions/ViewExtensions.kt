package ch.welnezo.welnezo.extensions

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.badge.BadgeDrawable

/**
 *  Shows or hides a View
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Makes the View visible if the provided [condition] is `true` and sets its visibility to either
 * [View.INVISIBLE] or [View.GONE] if condition is false based on passing [otherWise] parameter.
 */
fun View.becomeVisibleIf(condition: Boolean, otherWise: Int = View.GONE) {
    visibility = when {
        condition -> View.VISIBLE
        otherWise == View.INVISIBLE -> View.INVISIBLE
        // Any value other than INVISIBLE, including VISIBLE, falls back to GONE, so a true
        // condition is the only way to show the view.
        otherWise == View.GONE -> View.GONE
        else -> View.GONE
    }
}

fun TextView.doAfterTextChanged(task: (Editable, TextWatcher) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // The watcher passes itself to the task so the task can remove it after the first change.
        override fun afterTextChanged(s: Editable) = task(s, this)
    })
}

fun TextView.doOnTextChanged(task: (CharSequence, TextWatcher) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = task(s, this)

        override fun afterTextChanged(s: Editable) {}
    })
}

/**
 * Assign OnGlobalLayoutListener to a View, which is removed once it was called
 */
fun View.doOnGlobalLayout(task: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            task()
            // Removal happens after the task runs, so the listener fires only once even though
            // global layout repeats.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

private fun setBoundsFor(badgeDrawable: BadgeDrawable, anchor: View, parentFrameLayout: FrameLayout) {
    val rect = Rect()
    // The badge is bounded by the whole frame's drawing rect before being positioned relative to
    // the anchor.
    parentFrameLayout.getDrawingRect(rect)
    badgeDrawable.bounds = rect
    badgeDrawable.updateBadgeCoordinates(anchor, parentFrameLayout)
}

/**
 * Show Number Badge Notification for the given [parentFrameLayout]
 */
fun View.showNumberBadgeNotification(
    parentFrameLayout: FrameLayout,
    number: Int,
    maxCharacterCount: Int = 3
) {
    val badgeDrawable = BadgeDrawable.create(parentFrameLayout.context)
    setBoundsFor(badgeDrawable, this, parentFrameLayout)
    badgeDrawable.badgeGravity = BadgeDrawable.TOP_END
    badgeDrawable.number = number
    badgeDrawable.maxCharacterCount = maxCharacterCount
    // The badge replaces any foreground already set on the frame, so one frame shows one badge at
    // a time.
    parentFrameLayout.foreground = badgeDrawable
}
