/*
 * Persists the leasing applicant's name, phone and email in one preferences group, writing one
 * entry per field and putting the user id inside each key. Different users therefore never share
 * entries. Reading rebuilds the object from the same three keys, so the key templates must stay
 * identical for saving and loading.
 */
package ch.welnezo.feature.leasing.data.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import javax.inject.Inject

class LeasingLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : LeasingLocalDataSource {

    override fun saveUserInfo(userInfo: LeasingUserInfo) {
        // For user 42, the name is stored under the key "requestUserName[42]".
        preferencesManager.putString(PREFS_NAME, KEY_REQUEST_USER_NAME.format(userInfo.userId), userInfo.name)
        preferencesManager.putString(PREFS_NAME, KEY_REQUEST_USER_PHONE.format(userInfo.userId), userInfo.phone)
        preferencesManager.putString(PREFS_NAME, KEY_REQUEST_USER_EMAIL.format(userInfo.userId), userInfo.email)
    }

    /**
     * The returned userId is the argument itself, since it is never stored; the three fields come
     * from the keys built for that id.
     */
    override fun getUserInfo(userId: Int): LeasingUserInfo {
        val name = preferencesManager.getString(PREFS_NAME, KEY_REQUEST_USER_NAME.format(userId) )
        val phone = preferencesManager.getString(PREFS_NAME, KEY_REQUEST_USER_PHONE.format(userId))
        val email = preferencesManager.getString(PREFS_NAME, KEY_REQUEST_USER_EMAIL.format(userId))

        return LeasingUserInfo(
            userId = userId,
            name = name,
            email = email,
            phone = phone
        )
    }

    /**
     * Each %s is filled with the user id, so renaming a template leaves values saved under the old
     * keys unreachable.
     */
    companion object {
        private const val PREFS_NAME = "DealerLeasingPrefs"
        private const val KEY_REQUEST_USER_NAME = "requestUserName[%s]"
        private const val KEY_REQUEST_USER_PHONE = "requestUserPhone[%s]"
        private const val KEY_REQUEST_USER_EMAIL = "requestUserEmail[%s]"
    }
}
