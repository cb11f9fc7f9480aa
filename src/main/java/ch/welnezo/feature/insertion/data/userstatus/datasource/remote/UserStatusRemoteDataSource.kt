/*
 * Contract for fetching the current user's status as one asynchronous value.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource.remote

import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import io.reactivex.Single

interface UserStatusRemoteDataSource {
    fun getUserStatus(): Single<UserStatus>
}
