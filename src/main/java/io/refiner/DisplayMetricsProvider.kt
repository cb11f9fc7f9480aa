/*
 * Supplies the system-wide display metrics as an untyped value.
 */
package io.refiner

import android.content.res.Resources

internal object DisplayMetricsProvider : () -> Any {
    override fun invoke() : Any {
        return Resources.getSystem().displayMetrics
    }
}
