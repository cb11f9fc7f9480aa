/*
 * Adapts the ViewHolder binding contract to RecyclerView items, either inflating a layout for the
 * parent or wrapping an existing view. Rx subscriptions it collects are disposed whenever the
 * bound model is unbound.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class RecyclerViewHolder<T> : RecyclerView.ViewHolder, ViewHolder<T> {
    override var uiModel: T? = null
    final override val rootView: View

    constructor(container: ViewGroup, @LayoutRes layoutRes: Int)
        : this(LayoutInflater.from(container.context).inflate(layoutRes, container, false))

    @Suppress("LeakingThis")
    constructor(itemView: View) : super(itemView) {
        rootView = itemView
    }

    private var disposables: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        disposables = RxUtil.addDisposable(disposables, disposable)
    }

    override fun onUnbind(uiModel: T) {
        RxUtil.safetyDispose(disposables)
        disposables = null
    }
}
