package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.core.masterdata.getLabel as getLanguageLabel

/**
 * The option's label in a legacy language index (0 de, 1 fr, 2 it); other indexes give German.
 */
fun Option.getLabel(language: Int): String? =
    getLanguageLabel(Language.values().getOrElse(language) { Language.German })
