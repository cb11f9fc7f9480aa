/*
 * Wraps the repository in Rx streams for callers. The token stream starts with the stored or
 * default token and then follows the repository's change notifications. Login and logout pass
 * straight through to the repository.
 */
package ch.welnezo.core.authentication

import ch.welnezo.core.authentication.models.AccessToken
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AuthenticationUseCase @Inject constructor(private val repository: AuthenticationRepository) {

    /**
     * fromCallable runs the repository call only on subscription, and a thrown ApiError or
     * IOException arrives as onError. distinctUntilChanged drops a change that equals the previous
     * emission, for example the first change repeating the initial token.
     */
    fun getAccessToken(): Observable<AccessToken> =
        Observable.fromCallable { repository.getAccessTokenOrDefault() }
            .concatWith(repository.onAccessTokenChanged())
            .distinctUntilChanged()

    /**
     * The credential request runs on subscription, not here, so a thrown error reaches the
     * subscriber as a Single error.
     */
    fun login(username: String, password: String): Single<AccessToken> =
        Single.fromCallable { repository.getAccessToken(username, password) }

    fun logout() {
        repository.clearAccessToken()
    }
}
