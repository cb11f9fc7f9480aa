/*
 * Builds the About screen's model from localized strings that are looked up by key through the
 * injected LocalizationUseCase, plus two Play Store links built from a fixed publisher name and
 * the current language. transformAboutUiModel is the entry point: it calls privateContact,
 * memberContact and transformAboutGdpr, which all read strings through the private localize
 * helper, and assembles the results into one AboutUiModel. Nothing is cached, so each call reads
 * the current language and strings again.
 */
package ch.welnezo.welnezo.presentation.about.transformers

import android.net.Uri
import ch.welnezo.welnezo.presentation.about.uimodels.AboutContactUiModel
import ch.welnezo.welnezo.presentation.about.uimodels.AboutGdpr
import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class AboutTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : AboutTransformer {

    /**
     * The title is fetched on its own and is not part of AboutUiModel.
     */
    override fun getActionBarTitle() = localizationUseCase.localize("about.navbartitle")

    override fun transformAboutUiModel(): AboutUiModel {

        // Read once per call, so both store URLs carry the same hl language parameter.
        val locale = localizationUseCase.getCurrentLanguage().isoCode

        val androidDeveloperId = "Example Publisher"
        // Percent-encodes the name so it can sit in a query string; a space becomes %20.
        val encodedDeveloperId = Uri.encode(androidDeveloperId)

        val androidDevelopersIdUrlScheme = String.format("market://search?q=pub:%s&hl=%s", encodedDeveloperId, locale)

        // The same publisher and language as an https Play Store developer page.
        val otherAndroidApps = String.format("https://play.google.com/store/apps/developer?id=%s&hl=%s", encodedDeveloperId, locale)

        val privateContactModel = privateContact()
        val memberContactModel = memberContact()

        val gdpr = transformAboutGdpr()

        return AboutUiModel(
            addressSectionTitle = localize("about.sectiontitle.addressofficehours"),
            addressTitle = localize("about.address.title"),
            addressText = localize("about.address.text"),
            moreAppsTitle = localize("about.morescout24"),
            moreAppsMessage = localize("about.morescout24.message.text"),
            moreAppsButton = localize("about.morescout24.buttontitle"),
            moreAppsMarketUrl = androidDevelopersIdUrlScheme,
            moreAppsGooglePlayUrl = otherAndroidApps,
            privateContact = privateContactModel,
            memberContact = memberContactModel,
            gdpr = gdpr
        )
    }

    private fun privateContact() : AboutContactUiModel {
        val title = localize("about.privatecontact.title")

        val email = localize("about.email.private").replace("mailto://", "")
        val emailDesc = localize("general.buttontitle.sendemail")

        val phone = localize("about.phone.private").replace("tel://", "")
        val phoneDesc = localize("general.buttontitle.phonecall")

        // First the label, then the text; this is the contact's only opening-hours entry.
        val openingHours1 = Pair(
            localize("about.address.title.mon-fri"),
            localize("about.address.text.mon-fri")
        )

        return AboutContactUiModel(
            title = title,
            emailDesc = emailDesc,
            email = email,
            phoneDesc = phoneDesc,
            phone = phone,
            openingHours1 = openingHours1
        )
    }

    /**
     * Mirrors privateContact with member keys, except that the opening-hours keys use the
     * about.memberContact namespace.
     */
    private fun memberContact() : AboutContactUiModel {
        val title = localize("about.membercontact.title")

        val email = localize("about.email.member").replace("mailto://", "")
        val emailDesc = localize("general.buttontitle.sendemail")

        val phone = localize("about.phone.member").replace("tel://", "")
        val phoneDesc = localize("general.buttontitle.phonecall")

        val openingHours1 = Pair(
            localize("about.memberContact.openingHours.title.mon-fri"),
            localize("about.memberContact.openingHours.text.mon-fri")
        )

        return AboutContactUiModel(
            title = title,
            emailDesc = emailDesc,
            email = email,
            phoneDesc = phoneDesc,
            phone = phone,
            openingHours1 = openingHours1
        )
    }

    /**
     * The link itself comes from localization, so it can differ by language.
     */
    private fun transformAboutGdpr() = AboutGdpr(
        sectionTitle = localize("gdpr.about.sectionTitle"),
        gdprUrlText = localize("gdpr.about.legalAndDataProtection.urlText"),
        gdprUrl = localize("gdpr.about.legalAndDataProtection.url"),
        gdprCMPText = localize("gdpr.about.cookieConsent.buttonTitle")
    )

    private fun localize(key: String) = localizationUseCase.localize(key)
}
