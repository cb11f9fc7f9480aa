/*
 * Contract for identifying users and sending analytics events to a tracking SDK once it is set up
 * with an Android context.
 */
package ch.welnezo.thirdparty.tracking

import android.content.Context

interface BeagleTrackingService {

    fun initialize(context: Context)

    fun setUserID(userID: Int, sendLoginEvent: Boolean)

    fun logout()

    fun trackEvent(topic: String, params: Map<String, Any>)
}
