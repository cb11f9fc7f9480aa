/*
 * Keeps one stored access token in step with the remote service, and every login, anonymous fetch,
 * refresh or fallback stores the new token. Except for migration and clearing, each change is also
 * pushed to onAccessTokenChanged listeners. A read-write lock serializes every access to local
 * storage, and only the fast path of getAccessTokenOrDefault takes the shared read lock. Refreshes
 * go through requestRefreshToken, which shares one in-flight remote call among callers and hands
 * its result over through a replaying subject that refreshAccessToken blocks on.
 */
package ch.welnezo.core.internal.authentication

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class AuthenticationRepositoryImpl @Inject constructor(
    private val localDataSource: AuthenticationLocalDataSource,
    private val remoteDataSource: AuthenticationRemoteDataSource
) : AuthenticationRepository {

    private val readWriteLock = ReentrantReadWriteLock()
    /**
     * A PublishSubject replays nothing, so only observers already subscribed see a change.
     */
    private val accessTokenSubject: Subject<AccessToken> = PublishSubject.create()
    /**
     * Handle of the running refresh request; null or disposed means no request is running.
     */
    private var refreshingDisposable: Disposable? = null
    /**
     * Replaced by a new BehaviorSubject for each new request, and every caller that joins the same
     * request reads its value.
     */
    private lateinit var refreshingTokenResult: Subject<AccessToken>

    /**
     * Stores the given token unless a trusted token is already stored.
     */
    override fun migrateAccessToken(accessToken: AccessToken) {
        readWriteLock.write {
            val prev = localDataSource.getAccessToken()

            if (prev?.isTrusted != true) {
                localDataSource.storeAccessToken(accessToken)
            }
        }
    }

    override fun onAccessTokenChanged(): Observable<AccessToken> {
        return accessTokenSubject
    }

    @Throws(ApiError::class, IOException::class)
    override fun getAccessTokenOrDefault(): AccessToken {
        // Only reading the stored token takes the read lock; under the write lock it is read again,
        // since a token (e.g. a login's) may have been stored while this caller waited.
        val stored = readWriteLock.read { localDataSource.getAccessToken() }

        if (stored != null) {
            return stored
        }

        readWriteLock.write {
            localDataSource.getAccessToken()?.let { return it }
            val token = remoteDataSource.getAnonymousAccessToken()
            localDataSource.storeAccessToken(token)
            accessTokenSubject.onNext(token)
            return token
        }
    }

    @Throws(ApiError::class, IOException::class)
    override fun getAccessToken(username: String, password: String): AccessToken {
        // The remote login runs under the write lock, so readers of the stored token wait until
        // the new one is stored.
        readWriteLock.write {
            val token = remoteDataSource.getAccessToken(username, password)
            localDataSource.storeAccessToken(token)
            accessTokenSubject.onNext(token)
            return token
        }
    }

    @Throws(ApiError::class, IOException::class)
    override fun getAnonymousAccessToken(): AccessToken {
        readWriteLock.write {
            val token = remoteDataSource.getAnonymousAccessToken()
            localDataSource.storeAccessToken(token)
            accessTokenSubject.onNext(token)
            return token
        }
    }

    override fun refreshAccessToken(accessToken: AccessToken): AccessToken {
        return readWriteLock.write {
            val currentToken = localDataSource.getAccessToken()

            // If the stored refresh token differs from the caller's, another caller has already
            // refreshed. For example, a caller holding refresh token r1 while r2 is stored gets
            // the r2 token back with no network call. With nothing stored, a refresh is still
            // attempted.
            if (currentToken == null || currentToken.refreshToken == accessToken.refreshToken) {
                try {
                    requestRefreshToken(accessToken)
                        .onErrorResumeNext { throwable: Throwable ->
                            // Client errors fall back to a fresh anonymous token
                            Observable.create<AccessToken> { emitter ->
                                if (throwable is ApiError && throwable.isClientError) {
                                    remoteDataSource.getAnonymousAccessToken()
                                        .also { localDataSource.storeAccessToken(it) }
                                        .also { emitter.onNext(it) }
                                        .also { emitter.onComplete() }
                                } else {
                                    emitter.onError(throwable)
                                }
                            }
                        }
                        .doOnNext(accessTokenSubject::onNext)
                        .blockingFirst()
                } catch (e: RuntimeException) {
                    // blockingFirst wraps checked errors such as IOException in a
                    // RuntimeException, and rethrowing the cause lets callers see the original
                    // error.
                    throw e.cause ?: e
                }
            } else {
                currentToken
            }
        }
    }

    override fun clearAccessToken() {
        readWriteLock.write {
            localDataSource.clearAccessToken()
        }
    }

    @Synchronized
    private fun requestRefreshToken(accessToken: AccessToken): Observable<AccessToken> {
        // @Synchronized together with this check makes concurrent callers reuse one running
        // request instead of each calling the remote service.
        if (refreshingDisposable == null || refreshingDisposable!!.isDisposed) {
            refreshingTokenResult = BehaviorSubject.create()
            refreshingDisposable = Single.fromCallable {
                remoteDataSource.refreshAccessToken(accessToken.username, accessToken.refreshToken)
                    .also { localDataSource.storeAccessToken(it) }
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    refreshingTokenResult::onNext,
                    refreshingTokenResult::onError
                )
        }

        // The BehaviorSubject keeps its last value, so a caller that subscribes after the request
        // finished still receives the token.
        return refreshingTokenResult
    }

}
