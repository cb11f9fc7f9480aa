package ch.welnezo.welnezo.domain.appupdate

/**
 * Outcome of the app update check.
 */
enum class AppUpdateInfo {
    AppRetired,
    AppOutdated,
    AppSoonRetired,
    AppUpToDate
}
