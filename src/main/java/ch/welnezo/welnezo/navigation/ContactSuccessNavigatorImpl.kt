/*
 * Navigation for the contact-success screen using plain intents: the insurance hub, a VIEW intent
 * for any URL, and the app's store page. openGooglePlay tries the market scheme first and falls
 * back to the web page when nothing handles it.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import ch.welnezo.feature.contactform.ui.success.ContactSuccessNavigator
import ch.welnezo.utilities.insurance.InsuranceHubActivity

import javax.inject.Inject

class ContactSuccessNavigatorImpl @Inject constructor() : ContactSuccessNavigator {

    override fun openInsurance(context: Context) = InsuranceHubActivity.start(context)

    override fun openGooglePlay(activity: Activity) {
        try {
            openUrl(activity, "market://details?id=${activity.packageName}")
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        }
    }

    /**
     * Throws ActivityNotFoundException when no app can view the URI; only openGooglePlay catches
     * it.
     */
    override fun openUrl(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
