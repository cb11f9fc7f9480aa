/*
 * Saves contact user info and reads it back by user id.
 */
package ch.welnezo.feature.contactform.data.local

import ch.welnezo.feature.contactform.data.models.ContactUserInfo

interface ContactLocalDataSource {
    fun saveUserInfo(userInfo: ContactUserInfo)
    fun getUserInfo(userId: Int): ContactUserInfo
}
