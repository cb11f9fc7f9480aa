/*
 * Builds a standalone Koin application from the caller's SDK module, the platform module and the
 * core API module, and registers it in LibKoinContext. It then copies the AppInfo environment into
 * a top-level variable that the core module reads, and sets logging severity. initShared must
 * therefore run before RefinerApi is first resolved.
 */
package io.refiner.shared

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.engine.HttpClientEngine
import io.refiner.shared.api.Environment
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.api.RefinerApiImpl
import io.refiner.shared.model.RefinerConfigs
import org.koin.core.KoinApplication
import io.refiner.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Stays PROD until initShared overwrites it from AppInfo.
 */
internal var environment: Environment = Environment.PROD

private const val REFINER = "Refiner"

private val coreModule = module {
    // Koin singles are built on first lookup, so environment is captured at that moment, not when
    // the module is declared.
    single<RefinerApi> {
        RefinerApiImpl(
            getWith<Logger>(RefinerApiImpl::class.simpleName),
            get<HttpClientEngine>(),
            environment,
        )
    }
}

// Resolves T from this scope, handing the given values over as injection parameters.
public inline fun <reified T : Any> org.koin.core.scope.Scope.getWith(vararg params: Any?): T = get(parameters = { parametersOf(*params) })

fun initShared(
    sdkModule: Module,
    initialized: () -> Unit
): KoinApplication {
    val koinApplication =
        koinApplication {
            modules(sdkModule, platformModule, coreModule)
        }

    LibKoinContext.koinApp = koinApplication

    koinApplication.koin.apply {
        environment = get<AppInfo>().environment
        val configs = get<RefinerConfigs>()

        val kermit = get<Logger> { parametersOf() }
        kermit.a()

        Logger.setTag(REFINER)
        // For example, a non-PROD environment logs Verbose even without debugMode, and PROD with
        // debugMode logs Info and above. Otherwise only Assert passes.
        val minSeverity =
            if (environment != Environment.PROD) {
                Severity.Verbose
            } else if (configs.debugMode) {
                Severity.Info
            } else {
                Severity.Assert
            }
        Logger.setMinSeverity(minSeverity)

        // Runs after logging is configured, so the callback's logs already use the Refiner tag and
        // the chosen minimum severity.
        initialized()
    }

    return koinApplication
}

/**
 * Resolves lazily, passing the object's simple class name. An anonymous object has a null
 * simpleName, which becomes an empty string.
 */
fun KoinComponent.injectLogger(modelClass: Any): Lazy<Logger> =
    inject {
        parametersOf(modelClass::class.simpleName.orEmpty())
    }
