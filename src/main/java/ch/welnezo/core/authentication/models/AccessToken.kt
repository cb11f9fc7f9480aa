/*
 * Read-only token data: the type, the access and refresh strings, the expiry date, the username
 * and a trusted flag.
 */
package ch.welnezo.core.authentication.models

import java.util.Date

interface AccessToken {
    val tokenType: String
    val accessToken: String
    val refreshToken: String
    val expiredDate: Date
    val username: String
    val isTrusted: Boolean
}
