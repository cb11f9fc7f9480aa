/*
 * Extended floating action button that shows the state of a search job. Colors are resolved once
 * in init from theme attributes, with fixed fallbacks. bind then applies one color pair per state:
 * the transitional states show a spinning progress icon and disable the button, while the settled
 * states show a notification icon and enable it again. Every bind ends by setting the label, and
 * the setText override makes an extended button resize to the new text.
 */
package ch.welnezo.feature.serp.view.searchjob

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.shared.R
import ch.welnezo.shared.exts.getColorFromTheme
import ch.welnezo.shared.exts.getResIdFromTheme
import ch.welnezo.shared.view.CircularProgressDrawable
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class SearchJobButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ExtendedFloatingActionButton(context, attrs, defStyle) {

    private val inactiveBackground: Int
    /**
     * Background colors are stored as resolved color ints. Each content color is kept both as a
     * resource id, which setIconTintResource needs, and as a resolved int for the text and the
     * spinner.
     */
    private val inactiveContentColorId: Int
    private val inactiveContentColor: Int

    private val activeBackground: Int
    private val activeContentColorId: Int
    private val activeContentColor: Int

    init {
        // When the theme lookup yields null, the fixed colorSearchJobInactive color is used
        // instead; the active background below follows the same pattern.
        inactiveBackground = context.getColorFromTheme(R.attr.searchJobInactiveBackgroundColor)
            ?: ContextCompat.getColor(context, R.color.colorSearchJobInactive)

        // Looked up as a resource id rather than a color int so it can feed setIconTintResource
        // later; white is the fallback.
        inactiveContentColorId = context.getResIdFromTheme(R.attr.searchJobInactiveContentColor)
            ?: R.color.white

        inactiveContentColor = ContextCompat.getColor(context, inactiveContentColorId)

        activeBackground = context.getColorFromTheme(R.attr.searchJobActiveBackgroundColor)
            ?: ContextCompat.getColor(context, R.color.colorSearchJobActive)

        activeContentColorId = context.getResIdFromTheme(R.attr.searchJobActiveContentColor)
            ?: R.color.white

        activeContentColor = ContextCompat.getColor(context, activeContentColorId)
    }

    fun bind(searchJobState: SearchJobState) {
        when (searchJobState) {
            is SearchJobState.Activating -> {
                // Activating still uses the inactive palette and Deactivating the active one, so
                // the colors only switch once the settled state is bound.
                setBackgroundColor(inactiveBackground)
                setTextColor(inactiveContentColor)

                // A new spinner is built on each bind, tinted like the text, and started right
                // after it becomes the icon; disabling the button blocks taps during the
                // transition.
                val progressDrawable = CircularProgressDrawable(context).apply {
                    setColorSchemeColors(inactiveContentColor)
                }
                icon = progressDrawable
                progressDrawable.start()
                isEnabled = false
            }
            is SearchJobState.Deactivating -> {
                setBackgroundColor(activeBackground)
                setTextColor(activeContentColor)

                val progressDrawable = CircularProgressDrawable(context).apply {
                    setColorSchemeColors(activeContentColor)
                }
                icon = progressDrawable
                progressDrawable.start()
                isEnabled = false
            }
            is SearchJobState.Active -> {
                (icon as? Animatable)?.stop()
                // The stop just above halts any spinner left by a transitional state before it is
                // replaced. The icon tint uses the resource id, so the icon matches the text
                // color.
                setIconResource(R.drawable.ic_notification_active)
                setIconTintResource(activeContentColorId)
                setBackgroundColor(activeBackground)
                setTextColor(activeContentColor)

                isEnabled = true
            }
            is SearchJobState.Inactive -> {
                (icon as? Animatable)?.stop()
                setIconResource(R.drawable.ic_notification_inactive)
                setIconTintResource(inactiveContentColorId)
                setBackgroundColor(inactiveBackground)
                setTextColor(inactiveContentColor)

                isEnabled = true
            }
        }

        // Runs after every branch, so the label always comes from the bound state.
        text = searchJobState.buttonLabel
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        // Collapse and re-extend so the button resizes to the new label
        if (isExtended) {
            // Only an extended button is toggled; a collapsed one keeps its collapsed state.
            isExtended = false
            isExtended = true
        }
    }
}
