/*
 * Collects a view model's subscriptions in one CompositeDisposable. cleanUp disposes them all but
 * keeps the container usable, so later additions still work.
 */
package ch.welnezo.welnezo.presentation.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the view model's subscriptions until [cleanUp].
 */
open class BaseViewModelImpl : BaseViewModel {
    private val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun cleanUp() {
        disposables.clear()
    }
}
