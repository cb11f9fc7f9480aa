/*
 * Wraps the Play Core AppUpdateManager for in-app updates. checkForUpdate turns the appUpdateInfo
 * task into a Single that says whether the requested update type is allowed. A caller then passes
 * the Available result to startUpdateFlowForResult, which launches the update UI through an
 * ActivityResultLauncher. A temporary install-state listener reports user acceptance through a
 * callback.
 */
package ch.welnezo.welnezo.startup.appupdate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateAvailability
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import io.reactivex.Single
import javax.inject.Inject

class InAppUpdateManager @Inject constructor(
    private val updateManager: AppUpdateManager
) {
    /**
     * onErrorReturnItem maps a task failure to NotAvailable, so this Single never signals an error
     * downstream.
     */
    fun checkForUpdate(updateType: InAppUpdateType): Single<InAppUpdateAvailability> =
        Single.create<InAppUpdateAvailability> { emitter ->
            val updateInfoTask = updateManager.appUpdateInfo
            updateInfoTask
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.isUpdateTypeAllowed(updateType.id)) {
                        emitter.onSuccess(
                            InAppUpdateAvailability.Available(
                                appUpdateInfo = appUpdateInfo,
                                updateType = updateType
                            )
                        )
                    } else {
                        emitter.onSuccess(InAppUpdateAvailability.NotAvailable)
                    }
                }
                .addOnFailureListener { exception -> emitter.onError(exception) }
        }
            .onErrorReturnItem(InAppUpdateAvailability.NotAvailable)

    @SuppressWarnings("LongParameterList")
    fun startUpdateFlowForResult(
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        inAppUpdateInfo: InAppUpdateAvailability.Available,
        onAcceptListener: () -> Unit
    ): Boolean {
        // Play Core starts its intent through this starter, which forwards it to the launcher; the
        // request code and options arguments are dropped. setFlags takes the values first and the
        // mask second.
        val intentSenderForResultStarter: IntentSenderForResultStarter =
            IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                activityResultLauncher.launch(
                    IntentSenderRequest.Builder(intent)
                        .setFillInIntent(fillInIntent)
                        .setFlags(flagsValues, flagsMask)
                        .build()
                )
            }
        // The listener is declared as a nullable var first so its own lambda can refer to it and
        // unregister itself.
        var listener: InstallStateUpdatedListener? = null
        listener = InstallStateUpdatedListener { installState: InstallState ->
            when (installState.installStatus()) {
                // Any of these statuses means the user accepted the update. The callback runs, and
                // the listener then unregisters so later status changes do not call it again.
                InstallStatus.DOWNLOADED,
                InstallStatus.DOWNLOADING,
                InstallStatus.PENDING -> {
                    onAcceptListener()
                    listener?.let { updateManager.unregisterListener(it) }
                }
            }
            // On cancel the listener is removed without calling onAcceptListener.
            if (installState.installStatus() == InstallStatus.CANCELED) {
                listener?.let { updateManager.unregisterListener(it) }
            }
        }
        // The listener is registered before the flow starts, so the first status changes are not
        // missed.
        updateManager.registerListener(listener)
        // Returns Play Core's boolean for whether the flow was started.
        return updateManager.startUpdateFlowForResult(
            inAppUpdateInfo.appUpdateInfo,
            inAppUpdateInfo.updateType.id,
            intentSenderForResultStarter,
            RC_UPDATE_FLOW
        )
    }

    companion object {
        private const val RC_UPDATE_FLOW = 29
    }
}
