/*
 * Helpers on AccessToken build the Authorization header value and check expiry against the current
 * clock. They also read claims from the token's middle dot-separated segment by Base64-decoding it
 * and matching a regex over the raw JSON text.
 */
package ch.welnezo.core.internal.authentication

import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.exceptions.InvalidTokenException
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.regex.Pattern
import kotlin.io.encoding.Base64

/**
 * Joins the type and the token with one space, so type Bearer and token abc give "Bearer abc".
 */
internal val AccessToken.authorizationHeader: String
    get() = "$tokenType $accessToken"

internal val AccessToken.isExpired get() = Date().after(expiredDate)

internal val AccessToken.isIdentityServerIssuer: Boolean
    get() {
        // Splitting "a.b.c" gives three segments, and trailing empty ones are dropped, so "a."
        // yields one segment and returns false.
        val segments = accessToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (segments.size < 2) {
            return false
        }

        val tokenBody = decodeBase64(segments[1])

        if (tokenBody.isEmpty()) {
            return false
        }

        // Matches when the iss claim's string value contains identity anywhere, with any spaces,
        // tabs or newlines after the colon.
        val pattern = Pattern.compile(".*\"iss\":[\\n\\t ]*\"([^\"]*identity[^\"]*)\".*")
        return pattern.matcher(tokenBody).find()
    }

@OptIn(kotlin.io.encoding.ExperimentalEncodingApi::class)
internal fun decodeBase64(encoded: String): String = String(Base64.decode(encoded), StandardCharsets.UTF_8)

// Reads the numeric user id from the token payload
@Throws(InvalidTokenException::class)
internal fun AccessToken.decodeUserId(base64Decoder: (String) -> ByteArray): Int {
    val segments = accessToken.split(".").toTypedArray()
    val tokenBody = base64Decoder(segments[1]).toString(Charsets.UTF_8)
    // Only a quoted digit string counts: "id":"42" gives 42, while an unquoted number finds no
    // match and throws InvalidTokenException.
    val pattern = Pattern.compile("\"id\"[^\"]*:[^\"]*\"([0-9]+)\"")
    val matcher = pattern.matcher(tokenBody)

    var id: Int? = null

    if (matcher.find()) {
        id = matcher.group(1)?.toInt()
    }

    return id ?: throw InvalidTokenException()
}
