/*
 * Turns the final status of the signal-gathering tasks into one callback with the collected
 * signals and errors. On timeout it first appends a message to the errors, and marks the gatherer
 * timed out only after the callback returns.
 */
package com.melnoto.sdk.signals

import com.melnoto.sdk.tasks.TaskStatus
import io.refiner.SignalsGatherer

internal class TaskTimeoutHandler(
    private val callback: (Map<String, Any>, List<String>) -> Unit,
    private val state: SignalsGatherer
) : (TaskStatus) -> Unit {
    override fun invoke(status: TaskStatus) {
        when (status) {
            TaskStatus.COMPLETED -> {
                callback(state.getSignals(), state.getErrors())
            }
            TaskStatus.TIMEOUT -> {
                state.getErrors().add("Remaining tasks timed out.")
                callback(state.getSignals(), state.getErrors())

                state.setTimedOut(true)
            }
        }
    }

}
