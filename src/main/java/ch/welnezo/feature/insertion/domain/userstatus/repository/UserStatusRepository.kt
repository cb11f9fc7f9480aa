/*
 * Single-method source of the user's status as an RxJava Single.
 */
package ch.welnezo.feature.insertion.domain.userstatus.repository

import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import io.reactivex.Single

interface UserStatusRepository {
    fun getUserStatus(): Single<UserStatus>
}
