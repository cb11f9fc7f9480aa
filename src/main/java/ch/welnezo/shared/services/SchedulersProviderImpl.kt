/*
 * Returns RxJava's shared io and computation schedulers and RxAndroid's main-thread scheduler
 * through the SchedulersProvider interface, with no wrapping.
 */
package ch.welnezo.shared.services

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulersProviderImpl @Inject constructor(): SchedulersProvider {
    override fun io(): Scheduler = Schedulers.io()
    override fun computation(): Scheduler = Schedulers.computation()
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
