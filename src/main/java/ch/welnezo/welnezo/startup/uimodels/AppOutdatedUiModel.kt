package ch.welnezo.welnezo.startup.uimodels

/**
 * Text for the outdated-app alert, which offers only an update-now button.
 */
data class AppOutdatedUiModel(
    val message: String,
    val updateNowButtonLabel: String,
) : AppStartUpUiModel()
