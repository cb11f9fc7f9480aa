/*
 * Supplies RxJava 2 schedulers for I/O, computation and the Android main thread, plus I/O and
 * main-thread schedulers from the RxJava 1 rx packages. The empty @Inject constructor lets
 * dependency injection create it.
 */
package ch.welnezo.welnezo.shared.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulersProviderImpl @Inject
constructor() : SchedulersProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun legacyIO(): rx.Scheduler = rx.schedulers.Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun legacyMainThread(): rx.Scheduler = rx.android.schedulers.AndroidSchedulers.mainThread()
}
