package ch.welnezo.welnezo.startup.uimodels

/**
 * No dialog: asks for a flexible in-app update check.
 */
object CheckForUpdateUiModel : AppStartUpUiModel()
