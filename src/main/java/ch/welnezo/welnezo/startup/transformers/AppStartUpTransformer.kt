/*
 * Builds one UI model for each start-up alert: retired, outdated, soon-expired and
 * check-for-update. The methods take no input, so the implementation supplies all of the text.
 */
package ch.welnezo.welnezo.startup.transformers

import ch.welnezo.welnezo.startup.uimodels.AppOutdatedUiModel
import ch.welnezo.welnezo.startup.uimodels.AppRetiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppSoonExpiredUiModel
import ch.welnezo.welnezo.startup.uimodels.CheckForUpdateUiModel

interface AppStartUpTransformer {
    fun transformAppRetiredUiModel(): AppRetiredUiModel

    fun transformAppOutdatedUiModel(): AppOutdatedUiModel

    fun transformAppSoonRetiredUiModel(): AppSoonExpiredUiModel

    fun transformCheckForUpdateUiModel(): CheckForUpdateUiModel
}
