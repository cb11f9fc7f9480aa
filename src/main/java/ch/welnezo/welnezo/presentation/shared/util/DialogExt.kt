package ch.welnezo.welnezo.presentation.shared.util

import android.app.Activity
import android.app.Dialog

/**
 * Dismisses a showing dialog while this activity's window still exists.
 */
fun Activity.safetyDismiss(dialog: Dialog?) {
    if (dialog != null && dialog.isShowing && !isDestroyed) dialog.dismiss()
}
