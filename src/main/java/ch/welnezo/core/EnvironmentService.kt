/*
 * Abstracts platform services the core needs: a files directory, Base64 encoding and decoding,
 * opening bundled assets and reading their modification date.
 */
package ch.welnezo.core

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Date

interface EnvironmentService {

    fun getFileDir(): File
    fun encodeBase64ToString(src: ByteArray): String
    fun decodeBase64(src: String): ByteArray
    @Throws(IOException::class)
    fun openAsset(asset: EnvironmentAsset, fileName: String = ""): InputStream
    fun getDateModified(asset: EnvironmentAsset): Date

}
