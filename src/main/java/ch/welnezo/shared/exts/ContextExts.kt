/*
 * Extension helpers on Context and activities for permission checks, toolbar setup, dialogs,
 * system settings, hiding the keyboard and reading values from the current theme. The theme
 * readers resolve an attribute through theme.resolveAttribute with references followed, and the
 * drawable, refresh-color and progress-dialog helpers build on them. The nullable variants report
 * an unresolved attribute as null, while the variants taking a default return that default
 * instead.
 */
package ch.welnezo.shared.exts

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ch.welnezo.shared.R
import ch.welnezo.shared.view.CircularProgressDrawable
import ch.welnezo.shared.view.CustomTypefaceSpan
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Context.isPermissionGranted(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Sets the toolbar as the support action bar first, because supportActionBar is only read
 * afterwards to apply the home-as-up flags.
 */
fun AppCompatActivity.setupHomeAsUpToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
    }
}

/**
 * Same steps as the AppCompat variant, but for the framework Toolbar and action bar.
 */
fun Activity.setupHomeAsUpWidgetToolbar(toolbar: android.widget.Toolbar) {
    setActionBar(toolbar)
    actionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
    }
}

fun AppCompatActivity.showOkCancelDialog(
    title: String,
    message: String,
    cancel: String,
    ok: String,
    cancelable: Boolean = false,
    onCanceled: () -> Unit = {},
    onOk: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(cancel) { _, _ ->
            onCanceled()
        }
        .setPositiveButton(ok) { _, _ ->
            onOk()
        }
        .setCancelable(cancelable)
        .also {
            // The dismiss listener is attached only to cancelable dialogs, so onDismiss never runs
            // when cancelable is false; the button callbacks run either way.
            if (cancelable) {
                it.setOnDismissListener {
                    onDismiss()
                }
            }
        }
        .show()
}

fun Context.getConnectivityManager(): ConnectivityManager? {
    return getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
}

fun Context.openAppDetailSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    // The flag allows the settings screen to be started from a context that is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Both coarse and fine location must be granted; if either one is missing, the result is false.
 */
fun Context.isGpsPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.hideKeyboard() {
    val view = this
    // Uses the focused view, or a new View created from this activity when nothing has focus.
    this.hideKeyboard(currentFocus ?: View(view))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.getColorFromTheme(@AttrRes themeColorAttrId: Int): Int? {
    val typedValue = TypedValue()
    // typedValue.data holds the resolved color; for example, an attribute missing from the theme
    // makes resolveAttribute return false, so the result is null.
    return if (theme.resolveAttribute(themeColorAttrId, typedValue, true)) typedValue.data else null
}

fun Context.getColorFromTheme(@AttrRes themeColorAttrId: Int, default: Int): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(themeColorAttrId, typedValue, true)) typedValue.data else default
}

fun Context.getResIdFromTheme(@AttrRes themeAttrId: Int): Int? {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(themeAttrId, typedValue, true)) typedValue.resourceId else null
}

fun Context.getResIdFromTheme(@AttrRes themeAttrId: Int, default: Int): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(themeAttrId, typedValue, true)) typedValue.resourceId else default
}

fun Context.getBooleanFromTheme(
    @AttrRes themeAttrId: Int
): Boolean {
    val typedValue = TypedValue()
    // False when the attribute does not resolve; otherwise any nonzero data counts as true.
    return theme.resolveAttribute(themeAttrId, typedValue, true) && typedValue.data != 0
}

fun Context.getCircularProgressDrawableFromTheme(): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        // The tint is applied only when the theme defines floatingButtonProgressTint; otherwise no
        // color filter is set.
        val backgroundColor = getColorFromTheme(R.attr.floatingButtonProgressTint)
        if (backgroundColor != null) {
            colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
        }
    }
}

/**
 * Returns two colors, secondary first and then primary. Each comes from the first attribute in its
 * chain that resolves: the app's swipe-refresh attribute, then the app's theme color, then the
 * framework one. If a whole chain fails, a RuntimeException is thrown.
 */
fun Context.getRefreshViewSchemeColors(): IntArray = intArrayOf(
    getColorFromTheme(R.attr.swipeRefreshSecondaryColor)
        ?: getColorFromTheme(R.attr.colorAccent)
        ?: getColorFromTheme(android.R.attr.colorAccent)
        ?: throw RuntimeException("Accent color is not declared"),
    getColorFromTheme(R.attr.swipeRefreshPrimaryColor)
        ?: getColorFromTheme(R.attr.colorPrimary)
        ?: getColorFromTheme(android.R.attr.colorPrimary)
        ?: throw RuntimeException("Primary color is not declared")
)

fun Context.showProgressDialog(title: String = "", message: String): ProgressDialog {
    // Rebranding themes show the message in a custom font, with the span running from 0 to
    // message.length so it covers every character; other themes pass the plain string.
    return if (getBooleanFromTheme(R.attr.isRebrandingTheme)) {
        val styledMessage = SpannableString(message)
        val font = ResourcesCompat.getFont(this, R.font.makeitsans_regular)
        styledMessage.setSpan(CustomTypefaceSpan(font), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ProgressDialog.show(this, title, styledMessage)
    } else {
        ProgressDialog.show(this, title, message)
    }
}
