/*
 * Connects view models to on-screen feedback by subscribing to their streams and showing alert
 * dialogs, progress dialogs, toasts and snackbars on the main thread. An activity or fragment
 * calls observeUiEvents, which checks which view model interfaces its viewModel implements and
 * opens one subscription for each. Each Disposable is handed to the caller's handler, so the
 * caller owns it and must dispose it. Every stream is subscribed on the io scheduler and observed
 * on the main thread, so the bind functions always touch views on the UI thread. Stream errors are
 * only logged and end that subscription.
 */
package ch.welnezo.shared.exts

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import ch.welnezo.shared.BaseActivity
import ch.welnezo.shared.BaseFragment
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.viewmodel.AlertDialogViewModel
import ch.welnezo.shared.viewmodel.ProgressDialogViewModel
import ch.welnezo.shared.viewmodel.SnackbarViewModel
import ch.welnezo.shared.viewmodel.ToastViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Helper functions to show dialogs and toast messages from [ViewModel]s
 */

/*
   Subscribes to this activity's UI events and passes each Disposable to the handler.
    */
fun BaseActivity<*>.observeUiEvents(handler: (Disposable) -> Unit) {
    // The checks are independent, so a view model implementing several interfaces gets several
    // subscriptions and the handler is called once for each.
    if (viewModel is AlertDialogViewModel) {
        observeAlertDialogViewModel(this, viewModel as AlertDialogViewModel)
            .let(handler)
    }

    if (viewModel is ProgressDialogViewModel) {
        observeProgressDialogViewModel(viewModel as ProgressDialogViewModel)
            .let(handler)
    }

    if (viewModel is ToastViewModel) {
        observeToastViewModel(viewModel as ToastViewModel)
            .let(handler)
    }

    if (viewModel is SnackbarViewModel) {
        observeSnackbarViewModel(viewModel as SnackbarViewModel)
            .let(handler)
    }
}

/** Subscribe to this fragments UI events. */
fun BaseFragment<*>.observeUiEvents(handler: (Disposable) -> Unit) {
    // If the fragment is not attached to a BaseActivity, or that activity is destroyed, the
    // function returns before subscribing and the handler is never called.
    val activity = activity as? BaseActivity<*> ?: return
    if (activity.isDestroyed) return

    if (viewModel is AlertDialogViewModel) {
        // The host activity is the dialog context and the toast and progress dialog owner, while
        // snackbars below use the fragment's own view.
        observeAlertDialogViewModel(activity, viewModel as AlertDialogViewModel)
            .let(handler)
    }

    if (viewModel is ProgressDialogViewModel) {
        activity.observeProgressDialogViewModel(viewModel as ProgressDialogViewModel)
            .let(handler)
    }

    if (viewModel is ToastViewModel) {
        activity.observeToastViewModel(viewModel as ToastViewModel)
            .let(handler)
    }

    if (viewModel is SnackbarViewModel) {
        observeSnackbarViewModel(viewModel as SnackbarViewModel)
            .let(handler)
    }
}

/**
 * The toast is centred, and its duration defaults to long when the caller gives none.
 */
fun BaseActivity<*>.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    // We need this try catch here as this operation could throw  WindowManager$BadTokenException.
    try {
        Toast.makeText(this, message, duration).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    } catch (e: WindowManager.BadTokenException) {
        // A failed toast is logged and dropped rather than crashing the caller.
        Timber.e(e, e.localizedMessage)
    }
}

@SuppressLint("CheckResult")
private fun BaseActivity<*>.observeToastViewModel(viewModel: ToastViewModel): Disposable =
    viewModel.toastMessage
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindToastMessage(it) }, Timber::e)

/**
 * Only Duration.LENGTH_LONG maps to Toast.LENGTH_LONG, and any other value gives a short toast.
 */
private fun BaseActivity<*>.bindToastMessage(uiModel: ToastUiModel) =
    showToast(uiModel.message, if (uiModel.duration == ToastUiModel.Duration.LENGTH_LONG) {
        Toast.LENGTH_LONG
    } else {
        Toast.LENGTH_SHORT
    })

@SuppressLint("CheckResult")
private fun BaseActivity<*>.observeProgressDialogViewModel(viewModel: ProgressDialogViewModel): Disposable =
    viewModel.progressDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindProgressDialog(it) }, Timber::e)

private fun BaseActivity<*>.bindProgressDialog(uiModel: ProgressDialogUiModel) {
    // IdlingState dismisses the dialog and LoadingState shows it or replaces its message, so the
    // stream alone decides whether a dialog is up.
    when (uiModel) {
        is ProgressDialogUiModel.IdlingState -> dismissProgressDialog()
        is ProgressDialogUiModel.LoadingState -> showOrUpdateProgressDialog(uiModel.message)
    }
}

@SuppressLint("CheckResult")
private fun observeAlertDialogViewModel(context: Context, viewModel: AlertDialogViewModel): Disposable =
    viewModel.alertDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ context.displayAlertDialog(it) }, Timber::e)

fun Context.createAlertDialog(uiModel: AlertDialogUiModel): AlertDialog {
    val builder = MaterialAlertDialogBuilder(this)
        .setTitle(uiModel.title)
        .setMessage(uiModel.message)
        .setCancelable(uiModel.cancelable)

    // A button is added only when its label is non-null and non-blank, so a label of "  " gives no
    // button; a null listener still leaves a clickable button.
    if (!uiModel.positiveButton.isNullOrBlank()) {
        builder.setPositiveButton(uiModel.positiveButton) { _, _ ->
            uiModel.positiveButtonListener?.invoke()
        }
    }
    if (!uiModel.negativeButton.isNullOrBlank()) {
        builder.setNegativeButton(uiModel.negativeButton) { _, _ ->
            uiModel.negativeButtonListener?.invoke()
        }
    }
    // The dismiss listener goes on the builder, but the show listener is set on the built dialog.
    uiModel.onDismissListener?.let { func -> builder.setOnDismissListener { func.invoke() } }
    return builder.create().also { dialog ->
        uiModel.onShowListener?.let { func -> dialog.setOnShowListener { func.invoke() } }
    }
}

/**
 * Every emission builds and shows a new dialog, so two events give two stacked dialogs.
 */
fun Context.displayAlertDialog(uiModel: AlertDialogUiModel): Unit = createAlertDialog(uiModel).show()

/*
    Observes and displays the messages - coming from SnackbarViewModel.
 */
private fun BaseActivity<*>.observeSnackbarViewModel(viewModel: SnackbarViewModel): Disposable =
    viewModel.snackbar
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // The activity looks for snackBarContainer first and falls back to the content view,
            // and shows nothing when neither is found.
            val container = findViewById<View?>(snackBarContainer)
                ?: findViewById(android.R.id.content)
            if (container != null) bindSnackbar(container, it)
        }, Timber::e)

/*
    Observes and displays the messages - coming from SnackbarViewModel.
 */
private fun BaseFragment<*>.observeSnackbarViewModel(viewModel: SnackbarViewModel): Disposable =
    viewModel.snackbar
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // The fragment tries snackBarContainer, then the content id, then its root view, and
            // skips the snackbar when it has no view.
            val container = view?.findViewById<View>(snackBarContainer)
                ?: view?.findViewById<View>(android.R.id.content)
                ?: view
            if (container != null) bindSnackbar(container, it)
        }, Timber::e)

private fun bindSnackbar(container: View, uiModel: SnackbarUiModel) {
    try {
        Snackbar.make(
            container,
            uiModel.message,
            when (uiModel.duration) {
                // Only LENGTH_LONG is timed, and any other duration makes the snackbar indefinite,
                // so it stays until dismissed.
                SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
                else -> Snackbar.LENGTH_INDEFINITE
            },
        ).apply {
            // An action is added only when snackbarAction is non-null; it then uses the action's
            // label and callback.
            uiModel.snackbarAction?.let { action ->
                setAction(action.actionLabel) { action.action() }
            }
            view.addOnAttachStateChangeListener { uiModel.onDismiss?.invoke() }
        }.show()
    } catch (e: WindowManager.BadTokenException) {
        Timber.e(e, e.localizedMessage)
    }
}
