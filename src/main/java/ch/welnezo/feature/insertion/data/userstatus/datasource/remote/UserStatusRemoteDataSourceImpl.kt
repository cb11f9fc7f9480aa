/*
 * Fetches the user status from the remote API, applies the shared ApiSingleTransformer to the
 * resulting Single, then maps the response's result field to a UserStatus through
 * UserStatus.findUserStatus.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus

import io.reactivex.Single

class UserStatusRemoteDataSourceImpl(private val userStatusApi: UserStatusApi) : UserStatusRemoteDataSource {

    override fun getUserStatus(): Single<UserStatus> {
        return userStatusApi.getUserStatus()
                .compose(ApiSingleTransformer())
                .map { UserStatus.findUserStatus(it.result) }
    }
}
