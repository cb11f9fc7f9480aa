/*
 * Immutable data class implementing AccessToken that holds one token's type, access and refresh
 * strings, expiry date, username and trust flag.
 */
package ch.welnezo.core.internal.authentication.models

import ch.welnezo.core.authentication.models.AccessToken
import java.util.Date

internal data class AccessTokenDataModel(
    override val tokenType: String,
    override val accessToken: String,
    override val refreshToken: String,
    override val expiredDate: Date,
    override val username: String,
    override val isTrusted: Boolean,
) : AccessToken
