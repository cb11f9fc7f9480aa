/*
 * Supplies RxJava 2 schedulers, plus RxJava 1 ones through the legacy methods, for IO and
 * main-thread work.
 */
package ch.welnezo.welnezo.shared.scheduler

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun io(): Scheduler
    fun legacyIO(): rx.Scheduler
    fun computation(): Scheduler
    fun mainThread(): Scheduler
    fun legacyMainThread(): rx.Scheduler
}
