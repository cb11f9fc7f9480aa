/*
 * Hands out RxJava schedulers for I/O, computation and the main thread.
 */
package ch.welnezo.shared.services

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun mainThread(): Scheduler
}
