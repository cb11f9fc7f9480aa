/*
 * Builds a time-stamped request signature by hashing the request id, shifted time, offset and
 * secret key with a digest held per instance. It then joins a short hex prefix of that hash with
 * the same values except the key.
 */
package ch.welnezo.core.api.security

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class BureaucratSignatureGeneratorImpl(
    algorithm: String
) : BureaucratSignatureGenerator {

    /**
     * Falls back to SHA-256 when the configured algorithm name is unknown.
     */
    private val messageDigest: MessageDigest =
        try {
            MessageDigest.getInstance(algorithm)
        } catch (ex: NoSuchAlgorithmException) {
            MessageDigest.getInstance("SHA-256")
        }

    override fun generateSignature(
        secretKey: String, requestId: String, currentTime: Long, timestampOffset: Long
    ): String {
        val generatedTime = currentTime + timestampOffset
        val hashable = "$requestId$generatedTime$timestampOffset$secretKey"
        val generatedDigest = messageDigest.digest(hashable.toByteArray(Charsets.UTF_8))
        // First 13 hex characters of the digest
        val bureaucratSignature = bytesToHex(generatedDigest).substring(0..12)

        // For example, id abc, time 1000 and offset 5 give a hashed string of abc10055 plus the
        // key, and a result of <13 hex>.abc.1005.5; the secret key never appears in the output.
        return "$bureaucratSignature.$requestId.$generatedTime.$timestampOffset"
    }

    /**
     * Each byte becomes two lowercase hex digits, so a 32-byte SHA-256 digest gives 64 characters.
     */
    private fun bytesToHex(data: ByteArray): String {
        val resultBuilder = StringBuilder("")
        for (i in data.indices) {
            resultBuilder.append(String.format("%02x", data[i]))
        }
        return resultBuilder.toString()
    }
}
