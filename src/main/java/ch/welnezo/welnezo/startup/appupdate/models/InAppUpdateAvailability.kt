/*
 * In-app update check result: Play Core update info with its chosen type, or nothing available.
 */
package ch.welnezo.welnezo.startup.appupdate.models

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed class InAppUpdateAvailability {
    data class Available(val appUpdateInfo: AppUpdateInfo, val updateType: InAppUpdateType) : InAppUpdateAvailability()
    object NotAvailable : InAppUpdateAvailability()
}
