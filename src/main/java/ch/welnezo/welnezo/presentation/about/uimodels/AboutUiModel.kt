/*
 * All content shown on the About screen; every string is localized except the two store URLs,
 * which are built from the publisher name and the language.
 */
package ch.welnezo.welnezo.presentation.about.uimodels

data class AboutUiModel(

    val addressSectionTitle: String,
    val addressTitle: String,
    val addressText: String,

    val moreAppsTitle: String,
    val moreAppsMessage: String,
    val moreAppsButton: String,
    val moreAppsMarketUrl: String,
    val moreAppsGooglePlayUrl: String,

    val privateContact: AboutContactUiModel,
    val memberContact: AboutContactUiModel,

    val gdpr: AboutGdpr

)
