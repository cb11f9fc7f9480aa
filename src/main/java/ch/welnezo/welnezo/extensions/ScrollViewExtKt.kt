@file:JvmName("ScrollViewExtKt")

package ch.welnezo.welnezo.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

/**
 * Check if the child is fully visible
 * This method check all parent of a child, if it is inside the scrollrect of its parent
 *
 * @param child
 * @return true if the child fully visible in this view, false otherwise
 */
fun ScrollView.isFullyVisible(child: View): Boolean {
    // Both bounds start in the coordinates of the direct parent, with padding removed from top and
    // bottom.
    var offsetY = child.y + child.paddingTop
    var childHeight = offsetY + child.height - child.paddingBottom
    var parent = child.parent
    // Add each ancestor's top until this ScrollView is reached, which turns the bounds into this
    // view's content coordinates.
    while (parent != null && parent !== this) {
        (parent as? ViewGroup)?.let {
            offsetY += it.top.toFloat()
            childHeight += it.top.toFloat()
        }
        parent = parent.parent
    }
    // The loop also stops at null when the chain never reaches this view, meaning the child is not
    // inside it.
    if (parent == null) { //child not attached to this view, return false
        return false
    }
    val mrect = Rect()
    // The drawing rect includes the scroll offset, so it matches the content coordinates built
    // above.
    getDrawingRect(mrect)
    return mrect.top <= offsetY && mrect.bottom >= childHeight
}
