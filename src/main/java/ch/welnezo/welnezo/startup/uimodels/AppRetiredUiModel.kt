package ch.welnezo.welnezo.startup.uimodels

/**
 * Text for the retired-app alert: title, message and a close button.
 */
data class AppRetiredUiModel(
    val title: String,
    val message: String,
    val closeButtonLabel: String,
) : AppStartUpUiModel()
