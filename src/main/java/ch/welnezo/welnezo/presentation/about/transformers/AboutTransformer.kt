/*
 * Builds the about screen's title and UI model synchronously, with no inputs.
 */
package ch.welnezo.welnezo.presentation.about.transformers

import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel

interface AboutTransformer {
    fun getActionBarTitle(): String
    fun transformAboutUiModel(): AboutUiModel
}
