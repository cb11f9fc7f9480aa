/*
 * Synchronous store for leasing user info: it is saved whole and read back by user id.
 */
package ch.welnezo.feature.leasing.data.local

import ch.welnezo.feature.leasing.data.models.LeasingUserInfo

interface LeasingLocalDataSource {
    fun saveUserInfo(userInfo: LeasingUserInfo)
    fun getUserInfo(userId: Int): LeasingUserInfo
}
