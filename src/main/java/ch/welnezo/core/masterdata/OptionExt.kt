/*
 * Returns an option's German, French or Italian label, chosen by the given language.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.entities.Option

fun Option.getLabel(currentLanguage: Language) =
    when (currentLanguage) {
        Language.German -> labels.de
        Language.French -> labels.fr
        Language.Italian -> labels.it
    }
