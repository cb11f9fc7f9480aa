/*
 * Fetches settings as raw response bytes from the Api Retrofit service, passing an optional
 * modified-since date through toGmtDateTime. Each response maps to bytes, to empty or to an
 * ApiError.
 */
package ch.welnezo.core.internal.settings.datasource.remote

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.toGmtDateTime
import io.reactivex.Maybe
import java.net.HttpURLConnection
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class SettingsRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : SettingsRemoteDataSource {

    private val api: SettingsApi = retrofit.create<SettingsApi>(SettingsApi::class.java)

    override fun getSettings(ifModifiedSince: Date?): Maybe<ByteArray> =
        api.getSettings(ifModifiedSince?.toGmtDateTime())
            .flatMapMaybe { response ->
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    Maybe.just(body.bytes())
                } else if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    Maybe.empty()
                } else {
                    // Any other case, such as a 500 or a 200 with a null body, fails with an
                    // ApiError carrying that code.
                    Maybe.error(ApiError(response.code()))
                }
            }
}
