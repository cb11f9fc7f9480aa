package ch.welnezo.welnezo.startup.appupdate.models

import com.google.android.play.core.install.model.AppUpdateType

/**
 * The Play in-app update flows; id is the Play Core AppUpdateType value.
 */
enum class InAppUpdateType(val id: Int) {
    IMMEDIATE(AppUpdateType.IMMEDIATE),
    FLEXIBLE(AppUpdateType.FLEXIBLE),
}
