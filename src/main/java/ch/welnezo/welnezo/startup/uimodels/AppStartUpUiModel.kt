package ch.welnezo.welnezo.startup.uimodels

/**
 * One start-up alert for AppStartUpController to show.
 */
sealed class AppStartUpUiModel
