/*
 * Names three environment assets: translation, master data and countries data JSON.
 */
package ch.welnezo.core

enum class EnvironmentAsset {
    TranslationJson,
    MasterDataJson,
    CountriesDataJson,
}
