/*
 * Keeps the current access token in memory and saves it to a preferences store. The access,
 * refresh and type strings are AES-encrypted and then Base64-encoded before they are saved. The
 * saved token is read once, during construction. After that, getAccessToken returns only the
 * in-memory copy. storeAccessToken writes to memory and then to disk, and clearAccessToken empties
 * both.
 */
package ch.welnezo.core.internal.authentication.datasource.local

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.internal.authentication.models.AccessTokenDataModel
import ch.welnezo.core.internal.util.AesUtil
import java.util.Date
import javax.inject.Inject

internal class AuthenticationLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val environmentService: EnvironmentService,
    private val aesKeySpec: AesKeySpec
) : AuthenticationLocalDataSource {

    // A stored token that cannot be read back is treated as missing
    private var accessToken: AccessToken? = try {
        // Runs while the object is being built, after the constructor properties it reads are
        // already set. A decryption failure therefore leaves the cache null instead of failing
        // injection.
        loadFromDisk()
    } catch (e: Exception) {
        null
    }

    /**
     * Never rereads the preferences, so the result reflects only the constructor load and later
     * store or clear calls on this instance.
     */
    override fun getAccessToken(): AccessToken? = accessToken

    override fun storeAccessToken(accessToken: AccessToken) {
        this.accessToken = accessToken
        storeToDisk(accessToken)
    }

    override fun clearAccessToken() {
        this.accessToken = null
        // Clears the whole PREFS_NAME store in one call instead of removing the six keys one at a
        // time.
        preferencesManager.clear(PREFS_NAME)
    }

    private fun storeToDisk(accessToken: AccessToken) {
        preferencesManager.putString(PREFS_NAME, KEY_ACCESS_TOKEN, encrypt(accessToken.accessToken))
        preferencesManager.putString(PREFS_NAME, KEY_REFRESH_TOKEN, encrypt(accessToken.refreshToken))
        preferencesManager.putString(PREFS_NAME, KEY_TOKEN_TYPE, encrypt(accessToken.tokenType))
        // Expiry (as epoch milliseconds), username and trust flag are saved without encryption.
        preferencesManager.putLong(PREFS_NAME, KEY_EXPIRED_DATE, accessToken.expiredDate.time)
        preferencesManager.putString(PREFS_NAME, KEY_USER_NAME, accessToken.username)
        preferencesManager.putBoolean(PREFS_NAME, KEY_IS_TRUSTED, accessToken.isTrusted)
    }

    private fun loadFromDisk(): AccessTokenDataModel? {
        val accessToken = preferencesManager.getString(PREFS_NAME, KEY_ACCESS_TOKEN)
        val refreshToken = preferencesManager.getString(PREFS_NAME, KEY_REFRESH_TOKEN)
        val tokenType = preferencesManager.getString(PREFS_NAME, KEY_TOKEN_TYPE)
        val username = preferencesManager.getString(PREFS_NAME, KEY_USER_NAME)

        // A missing or blank value for any of the four strings means there is no usable token.
        // Expiry and trust flag are not checked, because they have read defaults.
        return if (accessToken.isNullOrBlank() || refreshToken.isNullOrBlank() || tokenType.isNullOrBlank() || username.isNullOrBlank()) {
            null
        } else {
            AccessTokenDataModel(
                tokenType = decrypt(tokenType),
                accessToken = decrypt(accessToken),
                refreshToken = decrypt(refreshToken),
                expiredDate = Date(preferencesManager.getLong(PREFS_NAME, KEY_EXPIRED_DATE, 0)),
                username = username,
                isTrusted = preferencesManager.getBoolean(PREFS_NAME, KEY_IS_TRUSTED, false)
            )
        }
    }

    /**
     * Encrypts first and then Base64-encodes, so the cipher bytes fit in a string preference.
     * decrypt undoes the two steps in reverse order with the same key and IV.
     */
    private fun encrypt(text: String): String = AesUtil.encrypt(
        aesKeySpec.key,
        aesKeySpec.iv,
        text
    ).let { environmentService.encodeBase64ToString(it) }

    private fun decrypt(text: String): String {
        val byteArray = environmentService.decodeBase64(text)
        return AesUtil.decrypt(aesKeySpec.key, aesKeySpec.iv, byteArray)
    }

    companion object {
        internal const val PREFS_NAME = "ch.welneZo.prefs.auth"
        internal const val KEY_ACCESS_TOKEN = "${PREFS_NAME}.accessToken"
        internal const val KEY_REFRESH_TOKEN = "${PREFS_NAME}.refreshToken"
        internal const val KEY_TOKEN_TYPE = "${PREFS_NAME}.tokenType"
        internal const val KEY_USER_NAME = "${PREFS_NAME}.username"
        internal const val KEY_EXPIRED_DATE = "${PREFS_NAME}.expiredDate"
        internal const val KEY_IS_TRUSTED = "${PREFS_NAME}.isTrusted"
    }
}
