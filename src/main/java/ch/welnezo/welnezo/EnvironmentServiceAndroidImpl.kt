/*
 * Supplies the Android side of EnvironmentService: the app's private files directory, input
 * streams for bundled assets, fixed modification dates for the two JSON assets, and Base64
 * conversion of byte arrays.
 */
package ch.welnezo.welnezo

import android.app.Application
import android.util.Base64
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import java.io.File
import java.io.InputStream
import java.util.Date

class EnvironmentServiceAndroidImpl(private val application: Application): EnvironmentService {

    override fun getFileDir(): File = application.filesDir

    /**
     * The dates are fixed ISO 8601 strings chosen per asset and parsed by ApiUtil; nothing is read
     * from the asset file itself.
     */
    override fun getDateModified(asset: EnvironmentAsset): Date =
        ApiUtil.parseIso8601DateString(
            when (asset) {
                EnvironmentAsset.TranslationJson -> "2023-10-27T13:02:38Z"
                EnvironmentAsset.MasterDataJson -> "2023-11-21T09:18:15Z"
                else -> ""
            }
        )

    /**
     * Both JSON assets open a fixed asset name and ignore fileName; any other asset opens fileName
     * from the app's assets.
     */
    override fun openAsset(asset: EnvironmentAsset, fileName: String): InputStream =
        when (asset) {
            EnvironmentAsset.TranslationJson -> application.assets.open("translation.json")
            EnvironmentAsset.MasterDataJson -> application.assets.open("masterdata.json")
            else -> application.assets.open(fileName)
        }

    /**
     * Base64.DEFAULT inserts line breaks into long output, and decodeBase64 uses the same flags.
     */
    override fun encodeBase64ToString(src: ByteArray): String =
        Base64.encodeToString(src, Base64.DEFAULT)

    override fun decodeBase64(src: String): ByteArray =
        Base64.decode(src, Base64.DEFAULT)
}
