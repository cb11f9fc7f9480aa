/*
 * Turns the translation HTTP call into a Maybe: bytes on success with a body, empty on 304,
 * ApiError with the status code otherwise; a non-null date makes the request conditional.
 */
package ch.welnezo.core.internal.translation.datasource.remote

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.toGmtDateTime

import io.reactivex.Maybe

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

internal class TranslationRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : TranslationRemoteDataSource {

    private val api: TranslationApi = retrofit.create(TranslationApi::class.java)

    override fun getTranslation(ifModifiedSince: Date?): Maybe<ByteArray> {
        return api.getTranslation(ifModifiedSince?.toGmtDateTime())
            .flatMapMaybe { response ->
                val body = response.body()
                when {
                    // Retrofit treats only 200–299 as successful, so a 304 reaches the next
                    // branch, while a 2xx with a null body falls to the error.
                    response.isSuccessful && body != null ->
                        Maybe.just(body.bytes())
                    response.code() == 304 ->
                        Maybe.empty()
                    else ->
                        Maybe.error(ApiError(response.code()))
                }
            }
    }
}
