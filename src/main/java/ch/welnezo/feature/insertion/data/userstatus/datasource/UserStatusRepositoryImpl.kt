/*
 * Serves the domain user status repository by forwarding the status request unchanged to the
 * remote data source.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource

import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository

class UserStatusRepositoryImpl(private val remote: UserStatusRemoteDataSource) : UserStatusRepository {

    override fun getUserStatus() = remote.getUserStatus()
}
