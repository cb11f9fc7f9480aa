/*
 * One helper for keyed MD5 hashes of UTF-8 text.
 */
package ch.welnezo.core.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {
    /**
     * HMAC-MD5 of text under key, as lower-case hex.
     */
    fun toHMACMD5String(text: String, key: String): String {
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacMD5"))
        // Each byte gives two hex digits, a negative one as its unsigned value (-1 gives "ff"), so
        // the 16-byte result gives 32 characters.
        return mac.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
