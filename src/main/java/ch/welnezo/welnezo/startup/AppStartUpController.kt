/*
 * Shows app-retired, app-outdated and soon-expired alerts and runs in-app update checks for the
 * app's own activities, driven by activity lifecycle callbacks that register installs once. When a
 * qualifying activity resumes, the controller subscribes to the view model's ui model stream and
 * then tells the view model to attach. When that activity pauses, it detaches and disposes every
 * subscription, including update checks still in flight. Each ui model becomes a dialog or an
 * update check on the current activity, using the result launcher registered for that activity
 * while it is started. pendingInAppUpdateInfo marks an update flow in progress and holds back
 * further alerts until its result arrives or its activity is destroyed.
 */
package ch.welnezo.welnezo.startup

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.deeplink.DeepLinkActivity
import ch.welnezo.welnezo.presentation.base.openGooglePlay
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.startup.appupdate.InAppUpdateManager
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateAvailability
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType
import ch.welnezo.welnezo.startup.di.DaggerAppStartUpComponent
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking
import ch.welnezo.welnezo.startup.uimodels.AppOutdatedUiModel
import ch.welnezo.welnezo.startup.uimodels.AppRetiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppSoonExpiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppStartUpUiModel
import ch.welnezo.welnezo.startup.uimodels.CheckForUpdateUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber

/**
 * Controller for the App Start Up flow. The App Start Up flow handles:
 *
 *  - the alerts shown for the app start up ui models (retired, outdated, soon expired)
 *  - the workflow of the In App Update flow from the initial checking up to the user's interaction on the update dialog
 *
 *
 * Registers itself to App for the activity lifecycle.
 */
class AppStartUpController {

    @Inject
    lateinit var viewModel: AppStartUpViewModel

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var appStartUpTracking: AppStartUpTracking

    private var app: App? = null

    private var disposables: CompositeDisposable? = null
    /**
     * Holds one launcher per started qualifying activity. Entries are added in onActivityStarted
     * and removed in onActivityStopped, so an update check that finishes after its activity
     * stopped finds no launcher and falls back.
     */
    private val activityLauncherMap: HashMap<Activity, ActivityResultLauncher<IntentSenderRequest>> =
        hashMapOf()

    private var currentActivity: Activity? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Non-null while an update flow launched by this controller awaits its result;
     * showAppStartUpBanner shows nothing while it is set.
     */
    internal var pendingInAppUpdateInfo: InAppUpdateInfo? = null

    /**
     * Keeps the update type for tracking the result and the owner activity so the pending state
     * can be cleared if that activity is destroyed.
     */
    internal class InAppUpdateInfo(
        val updateType: InAppUpdateType,
        val ownerActivity: Activity
    )

    fun register(app: App) {
        /**
         * Dependencies are injected before the callbacks are registered, because every callback
         * reads the injected view model, manager or tracking.
         */
        this.app = app
        val component = app.getAS24Component()
        injectDependencies(component)

        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityStarted(activity: Activity) {
                if (activity is AppCompatActivity && shouldShowAppAlert(activity)) {
                    val contract = ActivityResultContracts.StartIntentSenderForResult()
                    val launcher = activity.registerForActivityResult(contract) { activityResult ->
                        pendingInAppUpdateInfo?.let { inAppUpdateInfo ->
                            pendingInAppUpdateInfo = null
                            // Only RESULT_OK counts as success; a cancelled or failed flow reports
                            // false, yet the view model is still told the user responded.
                            val success = activityResult.resultCode == Activity.RESULT_OK
                            viewModel.setAppUpdateResponse()
                            appStartUpTracking.trackInAppUpdate(inAppUpdateInfo.updateType, success)
                        }
                    }
                    activityLauncherMap[activity] = launcher
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // currentActivity is set for every resumed activity, but only qualifying ones
                // attach to the view model.
                currentActivity = activity
                if (shouldShowAppAlert(activity)) onAttach()
            }

            override fun onActivityPaused(activity: Activity) {
                // A pause from an activity other than the current one is ignored, so an older
                // activity pausing late cannot detach the one now in front.
                if (currentActivity == activity) {
                    if (shouldShowAppAlert(activity)) onDetach()
                    currentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {
                activityLauncherMap.remove(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Example: the update flow is started from activity A and A is destroyed before
                // any result arrives; clearing the info here lets the next resumed activity show
                // alerts again.
                if (pendingInAppUpdateInfo?.ownerActivity == activity) pendingInAppUpdateInfo = null
            }
        })
    }

    private fun injectDependencies(autoScout24Component: AutoScout24Component) {
        DaggerAppStartUpComponent.builder()
            .autoScout24Component(autoScout24Component)
            .build()
            .inject(this)
    }

    /**
     * Called whenever an activity that may show the app alerts is resumed.
     */
    private fun onAttach() {
        // The subscription is added before viewModel.onAttach is called, so the subscriber is in
        // place when the view model is told to attach.
        disposables = RxUtil.addDisposable(
            disposables,
            viewModel.getAppStartUpUiModel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showAppStartUpBanner(it) }, { Timber.e(it) })
        )

        // The OS level comes from the running device, while the app version is passed as this
        // fixed string.
        viewModel.onAttach(Build.VERSION.SDK_INT, "5.2.1")
    }

    private fun onDetach() {
        viewModel.onDetach()

        // Update checks started by checkAndStartInAppUpdateFlow share this composite, so they are
        // dropped here as well.
        RxUtil.safetyDispose(disposables)
        disposables = null
        currentActivity = null
    }

    @VisibleForTesting
    internal fun showAppStartUpBanner(uiModel: AppStartUpUiModel) {
        val ownerActivity = currentActivity

        val dialogShowing = alertDialog
        val dialogShowingForCurrentActivity =
            dialogShowing?.isShowing == true && dialogShowing.ownerActivity == ownerActivity

        // A new model is skipped if a dialog is already showing for this same activity or an
        // update flow is pending. Example: activity A shows the outdated dialog, the user returns
        // to A and the model is emitted again, so no second dialog opens. If currentActivity is
        // null, nothing is shown.
        if (!dialogShowingForCurrentActivity && pendingInAppUpdateInfo == null) {
            ownerActivity?.run {
                when (uiModel) {
                    is AppRetiredUiModel ->
                        showAppRetired(this, uiModel)

                    is AppOutdatedUiModel ->
                        showAppOutdated(this, uiModel)

                    is AppSoonExpiredUiModel ->
                        showAppSoonExpired(this, uiModel)

                    is CheckForUpdateUiModel ->
                        checkForInAppUpdate(this)
                }

                // The showing dialog is tagged with its activity so the owner check above can
                // recognise it on the next emission.
                alertDialog?.run { if (isShowing) setOwnerActivity(ownerActivity) }
            }
        }
    }

    private fun showAppRetired(activity: Activity, uiModel: AppRetiredUiModel) {
        appStartUpTracking.trackAppRetiredAlert()

        // The dialog cannot be cancelled, and its only button ends the process with status 0, so a
        // retired app cannot be used past this alert.
        alertDialog = MaterialAlertDialogBuilder(activity)
            .setTitle(uiModel.title)
            .setMessage(uiModel.message)
            .setPositiveButton(uiModel.closeButtonLabel) { _: DialogInterface, _: Int ->
                exitProcess(0)
            }
            .setCancelable(false)
            .show()
    }

    private fun showAppOutdated(activity: Activity, uiModel: AppOutdatedUiModel) {
        appStartUpTracking.trackAppOutdatedAlert()

        // An immediate in-app update is tried first; the store page opens only if that flow cannot
        // be started.
        alertDialog = MaterialAlertDialogBuilder(activity)
            .setMessage(uiModel.message)
            .setPositiveButton(uiModel.updateNowButtonLabel) { _, _ ->
                checkAndStartInAppUpdateFlow(activity, InAppUpdateType.IMMEDIATE) {
                    activity.openGooglePlay()
                }
            }
            .setCancelable(false)
            .show()
    }

    private fun showAppSoonExpired(activity: Activity, uiModel: AppSoonExpiredUiModel) {
        // This alert appears only when a flexible in-app update cannot be started. Both of its
        // buttons report an update response to the view model and track the user's choice.
        checkAndStartInAppUpdateFlow(activity, InAppUpdateType.FLEXIBLE) {

            alertDialog = MaterialAlertDialogBuilder(activity)
                .setMessage(uiModel.message)
                .setPositiveButton(uiModel.updateNowButtonLabel) { _, _ ->
                    viewModel.setAppUpdateResponse()
                    appStartUpTracking.trackAppSoonExpiredAlert(true)
                    activity.openGooglePlay()
                }
                .setNegativeButton(uiModel.updateLaterButtonLabel) { _, _ ->
                    appStartUpTracking.trackAppSoonExpiredAlert(false)
                    viewModel.setAppUpdateResponse()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun checkForInAppUpdate(activity: Activity) {
        // No fallback is given, so when no update is available or no launcher is registered,
        // nothing is shown.
        checkAndStartInAppUpdateFlow(activity, InAppUpdateType.FLEXIBLE)
    }

    /**
     * Checks for In App Update and starts the In App Update flow if update is available.
     * The [onFallback] is executed if the above check and start up
     * flow fails.
     */
    private fun checkAndStartInAppUpdateFlow(
        activity: Activity,
        updateType: InAppUpdateType,
        onFallback: (InAppUpdateAvailability) -> Unit = {}
    ) {
        // The check runs on the io scheduler and its result is handled on the main thread, where
        // the launcher map and dialogs are used.
        disposables = RxUtil.addDisposable(
            disposables,
            inAppUpdateManager.checkForUpdate(updateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result: InAppUpdateAvailability ->
                    val launcher = activityLauncherMap[activity]

                    // Yields false when the activity has no launcher or the result is not
                    // Available. Otherwise it yields the manager's own report of whether the flow
                    // started, and only a started flow is recorded as pending for this activity.
                    val startUpdateFlow = launcher?.let { registeredLauncher ->
                        (result as? InAppUpdateAvailability.Available)?.let { availability ->
                            inAppUpdateManager.startUpdateFlowForResult(
                                registeredLauncher,
                                availability
                            ) {
                                // When the manager invokes this callback, the pending info is
                                // cleared and a successful update is tracked for this type.
                                pendingInAppUpdateInfo = null
                                appStartUpTracking.trackInAppUpdate(updateType, true)
                            }.also { started ->
                                if (started) pendingInAppUpdateInfo =
                                    InAppUpdateInfo(updateType, activity)
                            }
                        }
                    } ?: false

                    // The fallback receives the availability result whatever caused the flow not
                    // to start.
                    if (!startUpdateFlow) onFallback(result)
                }
        )
    }

    /**
     * Only AppCompatActivity subclasses whose class name starts with "ch.welnezo" qualify, and the
     * splash and deep link activities are excluded. So SplashScreenActivity never gets a launcher,
     * never attaches and never shows alerts.
     */
    private fun shouldShowAppAlert(activity: Activity): Boolean {
        val activityName = activity.javaClass.name
        return activity is AppCompatActivity &&
            activityName.startsWith("ch.welnezo") &&
            activityName != SplashScreenActivity::class.java.name &&
            activityName != DeepLinkActivity::class.java.name
    }
}
