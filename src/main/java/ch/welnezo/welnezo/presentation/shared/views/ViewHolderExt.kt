/*
 * Helpers that look up views under a holder's rootView, optionally set a typeface on a TextView,
 * and attach a click listener that ignores the clicked view.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes

fun <V : View> ViewHolder<*>.bindView(@IdRes id: Int): V {
    return rootView.findViewById(id)
}

fun ViewHolder<*>.bindTextView(@IdRes id: Int, typeface: Typeface? = null): TextView {
  return bindView<TextView>(id).apply {
      typeface?.also(::setTypeface)
  }
}

fun ViewHolder<*>.onClick(@IdRes id: Int, func: () -> Unit) {
    bindView<View>(id).setOnClickListener { func() }
}
