/*
 * Holds access token values fixed at construction, exposing them as read-only AccessToken
 * properties for migration use.
 */
package ch.welnezo.core.migration

import ch.welnezo.core.authentication.models.AccessToken
import java.util.Date

class MigrationAccessToken(
    override val tokenType: String,
    override val accessToken: String,
    override val refreshToken: String,
    override val expiredDate: Date,
    override val username: String,
    override val isTrusted: Boolean
) : AccessToken
