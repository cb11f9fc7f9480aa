package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.domain.users.models.PropertyCount
import io.reactivex.Single

interface UserRemoteDataSource {
    fun getUserPropertyCount(userId: Int): Single<PropertyCount>
}
