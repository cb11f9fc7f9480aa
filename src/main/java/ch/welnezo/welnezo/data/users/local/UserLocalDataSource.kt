/*
 * Contract for user data kept on the device: the last login info, read, written and deleted
 * through Rx types, and a property count per user id. The clear and store calls for the count
 * return nothing, while reading it returns a Single.
 */
package ch.welnezo.welnezo.data.users.local

import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import io.reactivex.Completable
import io.reactivex.Single

interface UserLocalDataSource {
    fun getLastLoginInfo(): Single<LoginInfo>
    fun deleteLastLoginInfo(): Completable
    fun putLoginInfo(loginInfo: LoginInfo): Completable
    fun clearPropertyCount(userId: Int)
    fun storePropertyCount(userId: Int, propertyCount: PropertyCount)
    fun getPropertyCount(userId: Int): Single<PropertyCount>
}
