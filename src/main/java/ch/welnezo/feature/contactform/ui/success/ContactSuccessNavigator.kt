/*
 * Exits from the success page: insurance from any Context, the store page and a URL from an
 * Activity.
 */
package ch.welnezo.feature.contactform.ui.success

import android.app.Activity
import android.content.Context

interface ContactSuccessNavigator {
    fun openInsurance(context: Context)
    fun openGooglePlay(activity: Activity)
    fun openUrl(activity: Activity, url: String)
}
