/*
 * Localized texts and the link URL for the About screen's data-protection section.
 */
package ch.welnezo.welnezo.presentation.about.uimodels

data class AboutGdpr(val sectionTitle: String, val gdprUrlText: String, val gdprUrl: String, val gdprCMPText: String)
