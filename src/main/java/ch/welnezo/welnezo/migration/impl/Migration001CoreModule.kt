/*
 * Moves the current language and the access token out of an older key-value data store and into
 * the core module's migration use case, then deletes the old store modules. migrate gets both
 * services from the component and runs the language step before the authorization step. Each step
 * checks that its key exists, reads the value, passes it on if usable and removes the whole
 * module. Each step catches and logs its own IOException, so a failure in the language step does
 * not stop the authorization step.
 */
package ch.welnezo.welnezo.migration.impl

import ch.welnezo.welnezo.migration.Migration
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.services.IDataStoreService
import ch.welnezo.welnezo.shared.user.models.AccessToken
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.migration.MigrationUseCase

import java.io.IOException

import timber.log.Timber

class Migration001CoreModule : Migration {

    override fun migrate(as24Component: AutoScout24Component) {
        val dataStoreService = as24Component.dataStoreService()
        val coreMigrationUseCase = as24Component.coreMigrationUseCase()

        migrateCurrentLanguage(dataStoreService, coreMigrationUseCase)
        migrateAuthorization(dataStoreService, coreMigrationUseCase)
    }

    private fun migrateCurrentLanguage(storeService: IDataStoreService, migrationUseCase: MigrationUseCase) {
        try {
            val moduleExists = storeService.exists(MODULE_LOCALIZATION, KEY_CURRENT_LANGUAGE)
            if (moduleExists) {
                // The stored number picks the language: 0 is German, 1 is French and 2 is Italian.
                // Any other number gives null, so no language is migrated, but the module is still
                // removed below.
                val language = when (storeService.get(MODULE_LOCALIZATION, KEY_CURRENT_LANGUAGE, Int::class.java)) {
                    0 -> Language.German
                    1 -> Language.French
                    2 -> Language.Italian
                    else -> null
                }
                language?.let(migrationUseCase::migrateCurrentLanguage)
                // If reading throws an IOException, this removal is skipped and the old module
                // stays in the store.
                storeService.remove(MODULE_LOCALIZATION)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    private fun migrateAuthorization(storeService: IDataStoreService, migrationUseCase: MigrationUseCase) {
        try {
            val moduleExists = storeService.exists(MODULE_AUTHORIZATION, KEY_AUTHORIZATION_TOKEN)

            if (moduleExists) {
                val token = storeService.get(MODULE_AUTHORIZATION, KEY_AUTHORIZATION_TOKEN, AccessToken::class.java)
                // A token that is not trusted is dropped: it is never forwarded, yet the module is
                // still removed below.
                if (token.isTrusted) {
                    migrationUseCase.migrateAccessToken(
                        token.tokenType,
                        token.accessToken,
                        token.refreshToken,
                        token.expirationDate,
                        token.username,
                        true
                    )
                }
                storeService.remove(MODULE_AUTHORIZATION)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * These module names and keys address the entries read and removed above, so they must match
     * what the old store holds.
     */
    companion object {
        private const val MODULE_LOCALIZATION = "Localization"
        private const val KEY_CURRENT_LANGUAGE = "CurrentLanguage"

        private const val MODULE_AUTHORIZATION = "Authorization"
        private const val KEY_AUTHORIZATION_TOKEN = "accessToken"
    }
}
