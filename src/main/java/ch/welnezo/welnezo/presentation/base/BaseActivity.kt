/*
 * Owns a screen's view model and its Rx subscriptions for the activity's lifetime. onCreate
 * subscribes to UI events after super and keeps that disposable with any added through
 * addDisposable. onDestroy clears them all, dismisses the progress dialog and calls the view
 * model's cleanUp before super. At most one progress dialog is held, and it is updated in place
 * while showing.
 */
package ch.welnezo.welnezo.presentation.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.shared.exts.showProgressDialog
import ch.welnezo.welnezo.presentation.base.components.observeUiEvents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the newer screens: the view model is injected in [injectDependencies], before onCreate.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var viewModel: VM

    private val disposables = CompositeDisposable()
    private var progressDialog: ProgressDialog? = null

    protected abstract fun injectDependencies()

    abstract fun englishScreenName(): String

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        observeUiEvents { addDisposable(it) }
    }

    override fun onDestroy() {
        disposables.clear()
        dismissProgressDialog()
        // viewModel is lateinit, so this throws on destroy if injectDependencies never assigned
        // it.
        viewModel.cleanUp()
        super.onDestroy()
    }

    fun showOrUpdateProgressDialog(message: String) {
        // A showing dialog only gets the new message; a dismissed or missing one is replaced by a
        // newly shown dialog.
        progressDialog?.takeIf { it.isShowing }?.setMessage(message)
            ?: run { progressDialog = showProgressDialog("", message) }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
