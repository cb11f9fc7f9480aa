package ch.welnezo.welnezo.startup.uimodels

/**
 * Text for the soon-expired alert, with update-now and update-later buttons.
 */
data class AppSoonExpiredUiModel(
    val message: String,
    val updateNowButtonLabel: String,
    val updateLaterButtonLabel: String,
) : AppStartUpUiModel()
