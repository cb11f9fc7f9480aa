/*
 * Builds the content model of the new car screen in one call that takes no input.
 */
package ch.welnezo.welnezo.presentation.newcar.transformers

import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel

interface NewCarTransformer {
    fun transform(): NewCarUiModel
}
