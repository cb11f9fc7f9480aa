/*
 * Activity helpers: home-as-up toolbar setup, opening the app's store page with a web fallback,
 * and hiding the soft keyboard.
 */
@file:JvmName("BaseActivityExtKt")

package ch.welnezo.welnezo.presentation.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun AppCompatActivity.setupHomeAsUpToolbar(toolbar: Toolbar?) {
    // A null toolbar keeps the current action bar, and up navigation is enabled only if an action
    // bar exists.
    toolbar?.let { setSupportActionBar(it) }
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
    }
}

fun Activity.openGooglePlay() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun Activity.closeKeyboard() {
    // Does nothing when no view has focus, since the window token comes from the focused view.
    currentFocus?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}
