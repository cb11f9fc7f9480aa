/*
 * Data-class copy of a Teaser, so the UI gets value equality and copy().
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

import ch.welnezo.feature.insertion.domain.product.model.Teaser

data class TeaserUiModel(
    override val title: String,
    override val description: String,
    override val type: String,
) : Teaser {
    /**
     * Copies the three fields from any Teaser implementation into this model.
     */
    constructor(teaser: Teaser) : this(teaser.title, teaser.description, teaser.type)
}
