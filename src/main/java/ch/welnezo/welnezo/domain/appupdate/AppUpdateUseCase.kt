/*
 * Works out the app's update state from master-data settings and remembers when an update prompt
 * was last shown. checkForAppUpdate runs the retired, outdated and soon-retired checks in that
 * order, so the first that matches wins. Each check returns false when its setting is missing or
 * blank, or when parsing throws NumberFormatException, which is logged. lastDisplayed is stored in
 * AppConfigRepository as epoch milliseconds in text form.
 */
package ch.welnezo.welnezo.domain.appupdate

import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository
import ch.welnezo.welnezo.shared.services.Util
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class AppUpdateUseCase @Inject constructor(
    private val masterDataSettingsUseCase: MasterDataSettingsUseCase,
    private val appConfigRepository: AppConfigRepository
) {

    var lastDisplayed: Date?
        get() = appConfigRepository.getConfig(KEY_LAST_DISPLAYED)?.toLongOrNull()?.let {
            Date(it)
        }
        set(value) {
            if (value == null) {
                appConfigRepository.removeConfig(KEY_LAST_DISPLAYED)
            } else {
                appConfigRepository.setConfig(KEY_LAST_DISPLAYED, value.time.toString())
            }
        }

    val settingsChangeObservable: Observable<Map<String, String>>
        get() = masterDataSettingsUseCase.onSettingsChangeObservable() ?: Observable.empty()

    fun checkForAppUpdate(
        osVersionCode: Int,
        appVersion: String
    ): AppUpdateInfo = when {
        isAppRetired(osVersionCode) -> AppUpdateInfo.AppRetired
        isAppOutdated(appVersion) -> AppUpdateInfo.AppOutdated
        isAppSoonRetired(appVersion) -> AppUpdateInfo.AppSoonRetired
        else -> AppUpdateInfo.AppUpToDate
    }

    internal fun isAppRetired(osVersionCode: Int): Boolean {
        val minimalOSVersion = masterDataSettingsUseCase.getSettingsValue(MINIMAL_OS_VERSION)
        // An osVersionCode of zero or below skips the comparison and counts as not retired.
        return if (!minimalOSVersion.isNullOrBlank() && (osVersionCode > 0)) {
            try {
                osVersionCode < minimalOSVersion.toInt()
            } catch (e: NumberFormatException) {
                Timber.e(e, e.localizedMessage)
                false
            }
        } else {
            false
        }
    }

    internal fun isAppOutdated(appVersion: String): Boolean {
        val minimalAppVersion = masterDataSettingsUseCase.getSettingsValue(MINIMAL_APP_VERSION)
        return if (!minimalAppVersion.isNullOrBlank() && appVersion.isNotBlank()) {
            try {
                val minimalAppVersionParts = Util.getVersionParts(minimalAppVersion)
                val appVersionParts = Util.getVersionParts(appVersion)
                // Only a negative comparison result marks the app as outdated; version text that
                // makes Util throw NumberFormatException is logged and treated as current.
                Util.compareVersion(appVersionParts, minimalAppVersionParts) < 0
            } catch (e: NumberFormatException) {
                Timber.e(e, e.localizedMessage)
                false
            }
        } else {
            false
        }
    }

    internal fun isAppSoonRetired(appVersion: String): Boolean {
        val nextAppVersion = masterDataSettingsUseCase.getSettingsValue(NEXT_MINIMAL_APP_VERSION)
        // Unlike isAppOutdated, a blank appVersion is not filtered out here and goes straight to
        // Util.getVersionParts.
        return if (!nextAppVersion.isNullOrBlank()) {
            try {
                val nextAppVersionParts = Util.getVersionParts(nextAppVersion)
                val appVersionParts = Util.getVersionParts(appVersion)
                Util.compareVersion(appVersionParts, nextAppVersionParts) < 0
            } catch (e: NumberFormatException) {
                Timber.e(e, e.localizedMessage)
                false
            }
        } else {
            false
        }
    }

    companion object {
        private const val MINIMAL_OS_VERSION = "minimalOSVersionAndroid"
        private const val MINIMAL_APP_VERSION = "minimalAppVersionAndroid"
        private const val NEXT_MINIMAL_APP_VERSION = "nextMinimalAppVersionAndroid"
        private const val KEY_LAST_DISPLAYED = "AppUpdate.LastDisplayed"
    }
}
