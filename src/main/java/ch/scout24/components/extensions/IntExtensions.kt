package ch.scout24.components.extensions

import android.content.res.Resources

/** Dp to pixels, e.g. 4.toDP is 8 px at density 2. */
val Int.toDP: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Any?.isNotNull: Boolean
    get() = this != null
