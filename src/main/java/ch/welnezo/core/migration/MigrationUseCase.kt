/*
 * Two independent entry points with no required order: one bundles six token fields for
 * AuthenticationRepository, the other seeds LanguageRepository.
 */
package ch.welnezo.core.migration

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.localization.models.Language
import java.util.Date
import javax.inject.Inject

/**
 * Takes over the token and language that an older app version stored elsewhere.
 */
class MigrationUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val languageRepository: LanguageRepository
) {
    /**
     * The fields go into MigrationAccessToken unchanged and in the same order; the repository's
     * result is returned as is.
     */
    fun migrateAccessToken(
        tokenType: String,
        accessToken: String,
        refreshToken: String,
        expiredDate: Date,
        username: String,
        isTrusted: Boolean
    ) = authenticationRepository.migrateAccessToken(
        MigrationAccessToken(tokenType, accessToken, refreshToken, expiredDate, username, isTrusted)
    )

    /**
     * Writes only when no current language is stored, so a language already set is kept; a second
     * call with another language changes nothing.
     */
    fun migrateCurrentLanguage(language: Language) {
        if (languageRepository.currentLanguage == null) languageRepository.setCurrentLanguage(language)
    }
}
