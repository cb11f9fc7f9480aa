/*
 * Keeps settings as one JSON file in the environment's file directory. storeSettings writes raw
 * bytes unchanged, and loadSettings parses that file as a UTF-8 SettingsResponse and returns only
 * its result, so the stored bytes must hold the whole response envelope.
 */
package ch.welnezo.core.internal.settings.datasource.local

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.internal.settings.datasource.models.Settings
import ch.welnezo.core.internal.settings.datasource.models.SettingsResponse
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import javax.inject.Inject

internal class SettingsLocalDataSourceImpl @Inject constructor(
    private val gson: Gson,
    environmentService: EnvironmentService
) : SettingsLocalDataSource {

    private val settingsDataFile = File(environmentService.getFileDir(), SETTINGS_DATA_FILE)

    /**
     * A missing file, as before the first store, yields null instead of an exception.
     */
    override fun loadSettings(): Settings? =
        if (settingsDataFile.exists()) settingsDataFile.inputStream().use { parseSettings(it).result }
        else null

    /**
     * FileOutputStream truncates any earlier file, so each call replaces the whole content.
     */
    override fun storeSettings(bytes: ByteArray) {
        FileOutputStream(settingsDataFile).use {
            it.write(bytes)
            it.flush()
        }
    }

    internal fun parseSettings(inputStream: InputStream): SettingsResponse {
        val br = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        return gson.fromJson(br, SettingsResponse::class.java)
    }

    companion object {
        private const val SETTINGS_DATA_FILE = "settings.json"
    }
}
