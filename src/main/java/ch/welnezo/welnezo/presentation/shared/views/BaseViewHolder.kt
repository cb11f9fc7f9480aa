/*
 * Gives a plain-View holder a lazily created set of Rx subscriptions, disposed and dropped on
 * unbind, so work started in onBind ends with that binding.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.view.View
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewHolder<T>(override val rootView: View) : ViewHolder<T> {
    override var uiModel: T? = null

    private var disposables: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        disposables = RxUtil.addDisposable(disposables, disposable)
    }

    override fun onUnbind(uiModel: T) {
        RxUtil.safetyDispose(disposables)
        disposables = null
    }
}
