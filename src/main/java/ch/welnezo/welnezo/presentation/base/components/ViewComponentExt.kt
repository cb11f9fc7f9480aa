/*
 * Connects a screen's view model to short-lived UI: alert dialogs, progress dialogs, toasts and
 * snackbars. The public observeUiEvents entry points check which of the four view-model interfaces
 * the view model implements, subscribe to each matching stream, and pass every non-null Disposable
 * to the caller's handler so the caller can dispose it later. Each stream is subscribed on the io
 * scheduler and observed on the Android main thread, and stream errors are only logged through
 * Timber. Fragments use their host BaseActivity for dialogs and toasts but place snackbars inside
 * their own view.
 */
package ch.welnezo.welnezo.presentation.base.components

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.base.BaseActivity
import ch.welnezo.welnezo.presentation.base.BaseFragment
import ch.welnezo.welnezo.presentation.base.components.alertdialog.AlertDialogUiModel
import ch.welnezo.welnezo.presentation.base.components.alertdialog.AlertDialogViewModel
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogUiModel
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogViewModel
import ch.welnezo.welnezo.presentation.base.components.snackbar.SnackbarUiModel
import ch.welnezo.welnezo.presentation.base.components.snackbar.SnackbarViewModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastUiModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * The four checks are independent, not exclusive: a view model implementing several interfaces
 * gets one subscription per interface, and handler is called once for each of them.
 */
fun BaseActivity<*>.observeUiEvents(handler: (Disposable) -> Unit) {
    if (viewModel is AlertDialogViewModel) {
        observeAlertDialogViewModel((viewModel as AlertDialogViewModel))?.also(handler)
    }
    if (viewModel is ProgressDialogViewModel) {
        observeProgressDialogViewModel(viewModel as ProgressDialogViewModel)?.also(handler)
    }
    if (viewModel is ToastViewModel) {
        observeToastViewModel(viewModel as ToastViewModel)?.also(handler)
    }
    if (viewModel is SnackbarViewModel) {
        observeSnackbarViewModel(viewModel as SnackbarViewModel)?.also(handler)
    }
}

/**
 * Subscribes nothing if the host is missing, is not a BaseActivity, or is already destroyed. In
 * the non-BaseActivity case, testable builds throw while other builds only log.
 */
fun BaseFragment<*>.observeUiEvents(handler: (Disposable) -> Unit) {
    when (val hostActivity = activity) {
        is BaseActivity<*> -> hostActivity.also {
            if (!it.isDestroyed) {
                if (viewModel is AlertDialogViewModel) {
                    hostActivity.observeAlertDialogViewModel((viewModel as AlertDialogViewModel))
                        ?.also(handler)
                }
                if (viewModel is ProgressDialogViewModel) {
                    hostActivity.observeProgressDialogViewModel(viewModel as ProgressDialogViewModel)
                        ?.also(handler)
                }
                if (viewModel is ToastViewModel) {
                    hostActivity.observeToastViewModel(viewModel as ToastViewModel)?.also(handler)
                }
                if (viewModel is SnackbarViewModel) {
                    // Unlike the three calls above, this call has no hostActivity receiver, so it
                    // resolves to the BaseFragment overload and the snackbar is placed inside the
                    // fragment's view.
                    observeSnackbarViewModel(viewModel as SnackbarViewModel)?.also(handler)
                }
            }
        }
        else ->
            if (BuildConfigUtil.isTestable()) {
                throw IllegalStateException(
                    javaClass.name + " should be hosted by an extension of javaClass"
                )
            } else {
                Timber.d("BuildConfigUtil.isTestable() = false")
            }
    }
}

private fun BaseActivity<*>.observeToastViewModel(viewModel: ToastViewModel): Disposable? {
    return viewModel.toastMessage
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindToastMessage(it) }, { Timber.e(it) })
}

/**
 * LENGTH_LONG maps to Toast.LENGTH_LONG, and any other duration falls back to LENGTH_SHORT. The
 * toast is centred on screen.
 */
private fun BaseActivity<*>.bindToastMessage(uiModel: ToastUiModel) {
    try {
        val duration = when (uiModel.duration) {
            ToastUiModel.Duration.LENGTH_LONG -> Toast.LENGTH_LONG
            else -> Toast.LENGTH_SHORT
        }

        val toast = Toast.makeText(this, uiModel.message, duration).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }

        toast.show()
    } catch (e: WindowManager.BadTokenException) {
        // BadTokenException comes from the window manager when the window cannot be attached, so
        // it is logged here rather than crashing the main-thread subscriber.
        Timber.e(e, e.localizedMessage)
    }
}

private fun BaseActivity<*>.observeProgressDialogViewModel(viewModel: ProgressDialogViewModel): Disposable? {
    return viewModel.progressDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindProgressDialog(it) }, { Timber.e(it) })
}

/**
 * An IdlingState dismisses the progress dialog, and a LoadingState shows it or updates its text
 * with the state's message.
 */
private fun BaseActivity<*>.bindProgressDialog(uiModel: ProgressDialogUiModel) {
    uiModel.also {
        when (it) {
            is ProgressDialogUiModel.IdlingState -> {
                dismissProgressDialog()
            }
            is ProgressDialogUiModel.LoadingState -> {
                showOrUpdateProgressDialog(it.message)
            }
        }
    }
}

/**
 * The receiver is a plain Context rather than a BaseActivity, because building an alert dialog
 * needs nothing more.
 */
private fun Context.observeAlertDialogViewModel(viewModel: AlertDialogViewModel): Disposable? {
    return viewModel.alertDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ displayAlertDialog(it) }, { Timber.e(it) })
}

/**
 * A button is added only when its label is non-null and not blank. For example, a positiveButton
 * of "  " produces no positive button, even if positiveButtonListener is set.
 */
fun Context.displayAlertDialog(uiModel: AlertDialogUiModel) {
    val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        .setTitle(uiModel.title)
        .setMessage(uiModel.message)
        .setCancelable(uiModel.cancelable)

    uiModel.positiveButton?.takeUnless { it.isBlank() }?.let {
        alertDialogBuilder.setPositiveButton(uiModel.positiveButton) { _, _ ->
            uiModel.positiveButtonListener?.invoke()
        }
    }

    uiModel.negativeButton?.takeUnless { it.isBlank() }?.let {
        alertDialogBuilder.setNegativeButton(uiModel.negativeButton) { _, _ ->
            uiModel.negativeButtonListener?.invoke()
        }
    }

    uiModel.onDismissListener?.also { func ->
        alertDialogBuilder.setOnDismissListener {
            func.invoke()
        }
    }

    val dialog = alertDialogBuilder.create()

    // The show listener is attached to the created dialog, because the builder exposes only the
    // dismiss listener used above.
    uiModel.onShowListener?.also { func ->
        dialog.setOnShowListener {
            func.invoke()
        }
    }

    dialog.show()
}

/**
 * Looks for coordinator_layout first, then the content view. If neither is found, the snackbar is
 * dropped without logging.
 */
private fun BaseActivity<*>.observeSnackbarViewModel(viewModel: SnackbarViewModel): Disposable? {
    return viewModel.snackbar
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            (findViewById<View>(R.id.coordinator_layout) ?: findViewById<View>(android.R.id.content))
                ?.let { container -> bindSnackbar(container, it) }
        }, { Timber.e(it) })
}

/**
 * Searches only the fragment's own view, with the root view itself as the last fallback. If the
 * view is null, as when the fragment's view is destroyed, nothing is shown.
 */
private fun BaseFragment<*>.observeSnackbarViewModel(viewModel: SnackbarViewModel): Disposable? {
    return viewModel.snackbar
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            (view?.findViewById<View>(R.id.coordinator_layout) ?: view?.findViewById<View>(android.R.id.content) ?: view)
                ?.let { container -> bindSnackbar(container, it) }
        }, { Timber.e(it) })
}

private fun bindSnackbar(container: View, uiModel: SnackbarUiModel) {
    try {
        // LENGTH_LONG maps to Snackbar.LENGTH_LONG, and every other duration becomes
        // LENGTH_INDEFINITE, so that snackbar stays until it is dismissed or its action is used.
        val duration = when (uiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            else -> Snackbar.LENGTH_INDEFINITE
        }

        Snackbar.make(container, uiModel.message, duration).apply {
            uiModel.snackbarAction?.let { item ->
                setAction(item.actionLabel) {
                    item.action.invoke()
                }
            }

            // Here view is the snackbar's own view. onDismiss therefore runs whenever that view
            // leaves the window, which happens on dismissal and also when its container is
            // detached.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    uiModel.onDismiss?.invoke()
                }

                override fun onViewAttachedToWindow(v: View) {
                }
            })
        }.show()
    } catch (e: WindowManager.BadTokenException) {
        Timber.e(e, e.localizedMessage)
    }
}
