// Stand-in for a missing part of the RTB ad SDK (not in the first commit, not served).
package io.refiner

import android.content.Context

object ContextInitializer {
    fun initialize(context: Context) { }
}
