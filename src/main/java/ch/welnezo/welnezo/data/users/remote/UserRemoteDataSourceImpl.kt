package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.users.models.PropertyCount

import io.reactivex.Single

import retrofit2.Retrofit

class UserRemoteDataSourceImpl(private val mRetrofit: Retrofit) : UserRemoteDataSource {
    /**
     * The API proxy is built on first use, so constructing this class does not touch Retrofit.
     */
    private val mUserApi: UserApi by lazy {
        mRetrofit.create(UserApi::class.java)
    }

    /**
     * API errors are turned into failures by the transformer before the result is unwrapped.
     */
    override fun getUserPropertyCount(userId: Int): Single<PropertyCount> =
        mUserApi.getPropertyCount(userId)
            .compose(ApiErrorSingleTransformer())
            .map { it.result }

}
