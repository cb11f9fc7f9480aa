package ch.welnezo.welnezo.extensions

import android.content.res.Resources

/**
 *  Converts a density independent pixel value to pixels
 */
val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()
