/*
 * Loads and stores the translation JSON in a file under the environment's file directory, with the
 * bundled asset as fallback. The cached file is discarded when missing, unparsable or dated before
 * the asset; the asset is then copied over the cache and parsed instead.
 */
package ch.welnezo.core.internal.translation.datasource.local

import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.internal.translation.model.Translation
import ch.welnezo.core.internal.translation.model.TranslationResponse
import ch.welnezo.core.internal.util.FileUtil
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import javax.inject.Inject

internal class TranslationLocalDataSourceImpl @Inject constructor(
    private val gson: Gson,
    private val environmentService: EnvironmentService
) : TranslationLocalDataSource {

    private val translationFile = File(environmentService.getFileDir(), TRANSLATION_FILE)

    override fun loadTranslation(): Single<Translation> = loadFromDisk().switchIfEmpty(loadFromAsset())

    /**
     * Replaces the file with the bytes unchecked; a bad payload fails parsing on the next load,
     * and the asset is used instead.
     */
    override fun storeTranslation(bytes: ByteArray): Completable = Completable.fromAction {
        FileOutputStream(translationFile).use {
            it.write(bytes)
            it.flush()
        }
    }

    // The cached file is only used if it is not older than the bundled asset.
    private fun loadFromDisk() = Maybe.fromCallable<Translation> {
        if (translationFile.exists()) FileInputStream(translationFile).use(::parseTranslation).result else null
    }.filter {
        // Equal dates keep the cache, while a cache dated a day before the asset is dropped; read
        // or parse errors become an empty result, which also leads to the asset.
        !it.dateModified.before(environmentService.getDateModified(EnvironmentAsset.TranslationJson))
    }.onErrorComplete()

    /**
     * A failed copy is ignored, and the asset is still parsed and returned.
     */
    private fun loadFromAsset(): Single<Translation> = Completable.fromAction(::copyFromAssetToDiskCache)
        .onErrorComplete()
        .toSingle {
            environmentService.openAsset(EnvironmentAsset.TranslationJson).use {
                // parseTranslation has already required result to be non-null, so !! cannot throw
                // here.
                parseTranslation(it).result!!
            }
        }

    internal fun parseTranslation(inputStream: InputStream) =
        inputStream.reader(StandardCharsets.UTF_8)
            .buffered()
            .run {
                gson.fromJson(this, TranslationResponse::class.java)
            }.also {
                // Gson fills fields by reflection and can leave non-null Kotlin fields null when
                // keys are missing; these checks raise IllegalArgumentException instead, which
                // loadFromDisk turns into the asset fallback.
                requireNotNull(it.result)
                requireNotNull(it.result.dateModified)
                requireNotNull(it.result.de)
                requireNotNull(it.result.fr)
                requireNotNull(it.result.it)
            }

    private fun copyFromAssetToDiskCache() {
        environmentService.openAsset(EnvironmentAsset.TranslationJson).use { inStream ->
            FileOutputStream(translationFile).use { outStream ->
                FileUtil.copy(inStream, outStream)
            }
        }
    }

    companion object {
        private const val TRANSLATION_FILE = "translations"
    }
}
