/*
 * Stores contact-form details in the DealerContactPrefs preferences group through
 * PreferencesManager, one string entry per field. Each key carries the user id, so several users'
 * details can coexist. saveUserInfo writes the five fields, and getUserInfo reads the same five
 * keys back into a ContactUserInfo. Both build their keys from the same templates, so renaming a
 * template leaves earlier saved values unreachable.
 */
package ch.welnezo.feature.contactform.data.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import javax.inject.Inject

class ContactLocalDataSourceImpl @Inject constructor(private val preferencesManager: PreferencesManager) : ContactLocalDataSource {
    /**
     * Writes one entry per field, and the user id inside each key keeps different users' entries
     * apart.
     */
    override fun saveUserInfo(userInfo: ContactUserInfo) {
        // user details
        preferencesManager.putString(PREFS_NAME, getKey(userInfo.userId, KEY_REQUEST_USER_FIRST_NAME), userInfo.firstName)
        preferencesManager.putString(PREFS_NAME, getKey(userInfo.userId, KEY_REQUEST_USER_LAST_NAME), userInfo.lastName)
        preferencesManager.putString(PREFS_NAME, getKey(userInfo.userId, KEY_REQUEST_USER_PHONE), userInfo.phone)
        preferencesManager.putString(PREFS_NAME, getKey(userInfo.userId, KEY_REQUEST_USER_EMAIL), userInfo.email)
        preferencesManager.putString(PREFS_NAME, getKey(userInfo.userId, KEY_REQUEST_USER_MESSAGE), userInfo.message)
    }

    override fun getUserInfo(userId: Int): ContactUserInfo {
        // Each field is looked up with the same key getKey built when saving, and the userId
        // argument itself fills the returned userId.
        val firstName = preferencesManager.getString(PREFS_NAME, getKey(userId, KEY_REQUEST_USER_FIRST_NAME))
        val lastName = preferencesManager.getString(PREFS_NAME, getKey(userId, KEY_REQUEST_USER_LAST_NAME))
        val email = preferencesManager.getString(PREFS_NAME, getKey(userId, KEY_REQUEST_USER_EMAIL))
        val phone = preferencesManager.getString(PREFS_NAME, getKey(userId, KEY_REQUEST_USER_PHONE))
        val message = preferencesManager.getString(PREFS_NAME, getKey(userId, KEY_REQUEST_USER_MESSAGE))
        return ContactUserInfo(
            userId = userId,
            firstName = firstName,
            lastName = lastName,
            message = message,
            email = email,
            phone = phone
        )
    }

    // Builds the per-user preference key from a key template
    private fun getKey(userId: Int, key: String): String = key.format(userId)

    companion object {
        private const val PREFS_NAME = "DealerContactPrefs"
        // The %s in each template is filled with the user id, so user 42 gives
        // requestUserFirstName[42].
        private const val KEY_REQUEST_USER_FIRST_NAME = "requestUserFirstName[%s]"
        private const val KEY_REQUEST_USER_LAST_NAME = "requestUserLastName[%s]"
        private const val KEY_REQUEST_USER_EMAIL = "requestUserEmail[%s]"
        private const val KEY_REQUEST_USER_PHONE = "requestUserPhone[%s]"
        private const val KEY_REQUEST_USER_MESSAGE = "requestUserMessage[%s]"
    }
}
