/*
 * Wraps a Retrofit-built UserApi so that each user request is composed with
 * ApiErrorSingleTransformer and then reduced from its response wrapper to the payload field. The
 * wrapped payload is a single property count, address list or saved address, or a phone-type list.
 * Each method returns a cold Single, so no request is made until it is subscribed.
 */
package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.users.models.Address
import ch.welnezo.welnezo.domain.users.models.PhoneType
import ch.welnezo.welnezo.domain.users.models.PropertyCount

import io.reactivex.Single

import retrofit2.Retrofit

class UserRemoteDataSourceImpl(private val mRetrofit: Retrofit) : UserRemoteDataSource {
    /**
     * Kotlin's default lazy is synchronized, so Retrofit.create runs once, on first use, and every
     * later call shares that instance.
     */
    private val mUserApi: UserApi by lazy {
        mRetrofit.create(UserApi::class.java)
    }

    override fun getUserPropertyCount(userId: Int): Single<PropertyCount> =
        mUserApi.getPropertyCount(userId)
            .compose(ApiErrorSingleTransformer())
            .map { it.result }

    override fun getAddresses(userId: Int, language: String): Single<List<Address>> =
        mUserApi.getAddresses(userId, language).compose(ApiErrorSingleTransformer()).map { it.result }

    override fun getPhoneTypes(language: String): Single<List<PhoneType>> =
        mUserApi.getPhoneTypes(language).compose(ApiErrorSingleTransformer()).map { it.results }

    override fun saveAddress(userId: Int, language: String, address: Address): Single<Address> =
        mUserApi.saveAddress(userId, address.id, language, address).compose(ApiErrorSingleTransformer()).map { it.result }
}
