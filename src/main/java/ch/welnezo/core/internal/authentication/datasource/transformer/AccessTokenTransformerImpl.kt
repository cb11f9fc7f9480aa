package ch.welnezo.core.internal.authentication.datasource.transformer

import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.datasource.remote.models.AccessTokenResponse
import ch.welnezo.core.internal.authentication.models.AccessTokenDataModel
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Response

internal class AccessTokenTransformerImpl @Inject constructor() : AccessTokenTransformer {

    @Throws(ApiError::class)
    override fun transform(
        authConfig: AuthConfig,
        username: String,
        response: Response<AccessTokenResponse>,
    ): AccessTokenDataModel {
        if (response.isSuccessful) {
            // A successful response without a body is reported as ApiError code -4.
            val accessTokenResponse = response.body() ?: throw ApiError(-4)
            // Expiry is measured from the server's Date header when present, otherwise from the
            // device clock, so a skewed device clock does not shift it.
            val cal: Calendar = Calendar.getInstance()
            response.headers().getDate(RESPONSE_HEADER_DATE)?.apply {
                cal.time = this
            }

            // Example: expiresIn 3600 gives expiry 3300 seconds after the base time; expiresIn 200
            // gives -100 here, so 90% is used instead, 180 seconds.
            val secondsToSecond = accessTokenResponse.expiresIn - SAFETY_EXPIRATION_OFFSET
            // We adjust the value of the offset to the remaining time to fill this requirements:
            // - If 'expires_in' is bigger than SAFETY_EXPIRATION_OFFSET, then token expires at valid second
            // - If 'expires_in' is smaller than SAFETY_EXPIRATION_OFFSET, we use the 90% of the valid 'expires_in'
            cal.add(
                Calendar.SECOND,
                if (secondsToSecond > 0) {
                    secondsToSecond
                } else {
                    (accessTokenResponse.expiresIn * SAFETY_EXPIRATION_PERCENT).toInt()
                },
            )

            return AccessTokenDataModel(
                tokenType = accessTokenResponse.tokenType,
                accessToken = accessTokenResponse.accessToken,
                refreshToken = accessTokenResponse.refreshToken,
                expiredDate = cal.time,
                username = username,
                isTrusted = username != authConfig.anonymousUsername,
            )
        } else {
            // The HTTP status code is kept as the error code, so callers can tell an expired grant
            // from a server failure.
            throw ApiError(
                code = response.code(),
                message = "${response.code()} Error: ${response.message()}",
            )
        }
    }

    companion object {
        /**
         * The token is treated as expired this amount of seconds before the actual expire time.
         */
        private const val SAFETY_EXPIRATION_OFFSET = 300
        /**
         * Only used when expires_in is at most SAFETY_EXPIRATION_OFFSET; the product is truncated
         * toward zero.
         */
        private const val SAFETY_EXPIRATION_PERCENT = 0.9

        private const val RESPONSE_HEADER_DATE = "Date"
    }
}
