/*
 * Supplies the Android bindings used by initShared: a SharedPreferences-backed key-value store and
 * an HTTP engine, both Koin singletons.
 */
package io.refiner.shared

import android.content.SharedPreferences
import io.ktor.client.engine.HttpClientEngine
import io.refiner.KeyValueStore
import io.refiner.PreferenceStore
import io.refiner.wh3
import org.koin.core.module.Module
import org.koin.dsl.module

actual val platformModule: Module = module {
    single<KeyValueStore> {
        // SharedPreferences must be bound by another loaded module, such as the SDK module.
        PreferenceStore(get<SharedPreferences>())
    }

    single<HttpClientEngine> { wh3.create() }
}
