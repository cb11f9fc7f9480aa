/*
 * Thin use case that passes the repository's user status through.
 */
package ch.welnezo.feature.insertion.domain.userstatus

import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository
import io.reactivex.Single

class UserStatusUseCase(private val repository: UserStatusRepository) {

    /**
     * The getter calls the repository on every read, so each access gets a new Single.
     */
    val userStatus: Single<UserStatus>
        get() = repository.getUserStatus()
}
