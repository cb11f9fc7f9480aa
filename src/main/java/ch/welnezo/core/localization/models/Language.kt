/*
 * Lists the supported languages and finds one by ISO code, returning null when none matches.
 */
package ch.welnezo.core.localization.models

enum class Language(val isoCode: String) {
    German("de"),
    French("fr"),
    Italian("it");

    companion object {
        fun parse(isoCode: String): Language? =
            values().firstOrNull { isoCode == it.isoCode }
    }
}
