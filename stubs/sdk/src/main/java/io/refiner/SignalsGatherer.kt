// Stand-in for a part of the RTB ad SDK (not served).
package io.refiner

interface SignalsGatherer {
    fun getSignals(): Map<String, Any>

    fun getErrors(): MutableList<String>

    fun setTimedOut(timedOut: Boolean)
}
