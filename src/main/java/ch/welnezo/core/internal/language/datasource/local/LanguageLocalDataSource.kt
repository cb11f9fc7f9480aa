package ch.welnezo.core.internal.language.datasource.local

interface LanguageLocalDataSource {
    /**
     * ISO code of the chosen language, null until one is chosen.
     */
    var currentLanguage: String?
}
