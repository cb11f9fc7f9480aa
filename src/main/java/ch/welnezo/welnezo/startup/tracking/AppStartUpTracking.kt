/*
 * Analytics events for start-up alerts and in-app update prompts; each Boolean says whether the
 * user accepted.
 */
package ch.welnezo.welnezo.startup.tracking

import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType

interface AppStartUpTracking {

    fun trackAppRetiredAlert()

    fun trackAppOutdatedAlert()

    fun trackAppSoonExpiredAlert(isAccepted: Boolean)

    fun trackInAppUpdate(updateType: InAppUpdateType, isAccepted: Boolean)
}
