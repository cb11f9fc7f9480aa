/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each changed value straight to it.
 */
package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Adapters wrapping equal functions compare equal, so a fresh wrapper around the same function
     * matches an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * Uses the wrapped function's hash so it stays consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
