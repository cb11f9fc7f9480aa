/*
 * Derives a string signature from a secret key, a request id and two time values.
 */
package ch.welnezo.core.api.security

interface BureaucratSignatureGenerator {
    fun generateSignature(secretKey: String, requestId: String, currentTime: Long, timestampOffset: Long): String
}
