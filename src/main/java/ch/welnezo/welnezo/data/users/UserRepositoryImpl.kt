/*
 * Implements UserRepository by routing login info and property counts to the local data source,
 * and addresses and phone types to the remote one. Fetched property counts are also written to
 * local storage, so getUserPropertyCount can later serve them.
 */
package ch.welnezo.welnezo.data.users

import ch.welnezo.welnezo.data.users.local.UserLocalDataSource
import ch.welnezo.welnezo.data.users.remote.UserRemoteDataSource
import ch.welnezo.welnezo.domain.users.models.Address
import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.models.PhoneType
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import ch.welnezo.welnezo.shared.user.services.IUserService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
        private val localDataSource: UserLocalDataSource,
        private val remoteDataSource: UserRemoteDataSource,
        private val userService: IUserService
) : UserRepository {

    /**
     * Falls back to 0 when no user is authorized. The address calls use this id, while the
     * property-count calls take theirs as a parameter.
     */
    internal val userId: Int
        get() = userService.authorizedUser?.id ?: 0

    override fun getLastLoginInfo(): Single<LoginInfo> {
        return localDataSource.getLastLoginInfo()
    }

    /**
     * A null loginInfo deletes the stored login info instead of saving it.
     */
    override fun saveLoginInfo(loginInfo: LoginInfo?): Completable {
        return loginInfo?.let {
            localDataSource.putLoginInfo(it)
        } ?: localDataSource.deleteLastLoginInfo()
    }

    override fun getUserPropertyCount(userId: Int): Single<PropertyCount> {
        return localDataSource.getPropertyCount(userId)
    }

    override fun fetchUserPropertyCount(userId: Int): Single<PropertyCount> {
        return remoteDataSource.getUserPropertyCount(userId)
                .doOnSuccess {
                    localDataSource.storePropertyCount(userId, it)
                }
    }

    override fun saveUserPropertyCount(userId: Int, propertyCount: PropertyCount) {
        localDataSource.storePropertyCount(userId, propertyCount)
    }

    /**
     * The remote Single becomes an Observable that emits one list and then completes.
     */
    override fun getAddresses(language: String): Observable<List<Address>> =
        remoteDataSource.getAddresses(userId, language).toObservable()

    override fun getPhoneTypes(language: String): Observable<List<PhoneType>> =
        remoteDataSource.getPhoneTypes(language).toObservable()

    override fun saveAddress(language: String, address: Address): Observable<Address> =
        remoteDataSource.saveAddress(userId, language, address).toObservable()
}
