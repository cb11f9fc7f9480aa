// Stand-in for a part of the RTB ad SDK (not served).
package io.refiner

import android.content.Context

object ContextInitializer {
    fun initialize(context: Context) { }
}
