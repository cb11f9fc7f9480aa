/*
 * Stores login info and per-user property counts through IDataStoreService under the "UsersData"
 * module. Property counts also sit in an in-memory cache that is checked before storage. Reads and
 * the login-info calls are deferred in Rx types, but storePropertyCount and clearPropertyCount run
 * at once and only log IOException.
 */
package ch.welnezo.welnezo.data.users.local

import android.util.LruCache

import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.shared.services.IDataStoreService

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

import timber.log.Timber

class UserLocalDataSourceImpl(private val mStoreService: IDataStoreService) : UserLocalDataSource{

    companion object {
        private const val MODULE = "UsersData"
        private const val KEY_LOGIN_INFO = "LoginInfo"
        private const val KEY_PROPERTY_COUNT = "PropertyCount"
    }

    /**
     * The cache has size 1, so it holds only the most recently stored or read user's count.
     */
    private val mCachedPropertyCount = LruCache<Int, PropertyCount>( 1 )

    override fun getLastLoginInfo(): Single<LoginInfo> {
        return Single.fromCallable { mStoreService.get(MODULE, KEY_LOGIN_INFO, LoginInfo::class.java)  }
    }

    override fun deleteLastLoginInfo(): Completable {
        return Completable.fromAction {
            if (mStoreService.exists(MODULE, KEY_LOGIN_INFO)) {
                mStoreService.remove(MODULE, KEY_LOGIN_INFO)
            }
        }
    }

    override fun putLoginInfo(loginInfo: LoginInfo): Completable {
        return Completable.fromAction { mStoreService.put(MODULE, KEY_LOGIN_INFO, loginInfo) }
    }

    /**
     * This removes only the stored value. An entry already in mCachedPropertyCount is still
     * returned by getPropertyCount.
     */
    override fun clearPropertyCount(userId: Int) {
        try {
            mStoreService.remove(MODULE, keyOfPropertyCount(userId))
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    override fun storePropertyCount(userId: Int, propertyCount: PropertyCount) {
        try {
            mCachedPropertyCount.put(userId, propertyCount)
            mStoreService.put(MODULE, keyOfPropertyCount(userId), propertyCount)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    override fun getPropertyCount(userId: Int): Single<PropertyCount> {
        // On a cache miss LruCache returns null, which makes fromCallable fail. That failure hands
        // over to the storage read below.
        val singleCached = Single.fromCallable {
            mCachedPropertyCount[userId]
        }
        val singleSwitched = Single.fromCallable {
            // The value read from storage is cached, so a second read for the same user skips
            // storage. If nothing is stored, the Single ends in an error.
            mStoreService[MODULE, keyOfPropertyCount(userId), PropertyCount::class.java].also {
                mCachedPropertyCount.put(userId, it)
            }
        }
        // Any error from the cache read, not only a miss, falls through to storage.
        return singleCached.onErrorResumeNext(singleSwitched)
    }

    /**
     * Builds keys such as "PropertyCount[42]", one per user.
     */
    private fun keyOfPropertyCount(userId: Int) = "$KEY_PROPERTY_COUNT[$userId]"
}
