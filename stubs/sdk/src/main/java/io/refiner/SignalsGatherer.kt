// Stand-in for a missing part of the RTB ad SDK (not in the first commit, not served).
package io.refiner

interface SignalsGatherer {
    fun getSignals(): Map<String, Any>

    fun getErrors(): MutableList<String>

    fun setTimedOut(timedOut: Boolean)
}
