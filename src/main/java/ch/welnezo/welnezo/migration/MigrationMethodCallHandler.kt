/*
 * Answers Flutter method-channel calls that read legacy app data and run migrations, replying
 * through MethodChannel.Result. onMethodCall picks a handler by the method name. Three of the
 * handlers reply at once on the calling thread. migrateFavorites runs the migration in a coroutine
 * on the IO dispatcher and sends its success or error reply from the main dispatcher.
 */
package ch.welnezo.welnezo.migration

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.refiner.Logger
import io.refiner.Migration
import io.refiner.SavedSearchesMigration
import io.refiner.SettingService
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MigrationMethodCallHandler(
    private val favoriteMigration: Migration,
    private val languageMigration: Migration,
    private val settingService: SettingService,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val savedSearchesMigration: SavedSearchesMigration
) : MethodChannel.MethodCallHandler {

    fun handleGetLastLegacyAppInfo(result: MethodChannel.Result) {
        result.success(settingService.getLastLegacyAppInfo())
    }

    fun handleGetLegacyDeviceToken(result: MethodChannel.Result) {
        val legacyDeviceToken = savedSearchesMigration.getLegacyDeviceToken()
        // The token itself is written to the debug log.
        Logger.debug("onMethodCall - Handle getLegacyDeviceToken - legacyDeviceToken: $legacyDeviceToken")
        result.success(legacyDeviceToken)
    }

    @Throws(IOException::class)
    fun handleGetCurrentLanguage(result: MethodChannel.Result) {
        // Any IOException from migrate is not caught here and leaves through onMethodCall, unlike
        // the favorites path.
        result.success(languageMigration.migrate())
    }

    // Migrates on the IO dispatcher and reports the outcome on the main dispatcher.
    @Suppress("detekt.InstanceOfCheckForException")
    fun migrateFavorites(result: MethodChannel.Result) {
        // Each call builds a new scope. The job is not kept, so nothing can cancel or await it.
        CoroutineScope(ioDispatcher).launch {
            try {
                Logger.debug("onMethodCall() - migrateFavorites - threadName ${Thread.currentThread().name}")

                val data = favoriteMigration.migrate()
                // Flutter expects Result replies on the platform main thread, so the reply
                // switches back from IO first.
                withContext(mainDispatcher) {
                    result.success(data)
                }
            } catch (e: Exception) {
                Logger.error(e)
                withContext(mainDispatcher) {
                    result.error("MIGRATION_ERROR", "migrateFavorites method error - msg = ${e.message}", null)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // The matched strings must equal the method names the Dart side invokes.
        when (call.method) {
            "migrateFavorites" -> migrateFavorites(result)
            "getLegacyDeviceToken" -> handleGetLegacyDeviceToken(result)
            "getCurrentLanguage" -> handleGetCurrentLanguage(result)
            "getLastLegacyAppInfo" -> handleGetLastLegacyAppInfo(result)
        }
    }

    companion object
}
