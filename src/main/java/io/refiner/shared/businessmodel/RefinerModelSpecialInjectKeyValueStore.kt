package io.refiner.shared.businessmodel

import io.refiner.KoinComponent
import io.refiner.KeyValueStore
import io.refiner.KoinScopeComponent
import io.refiner.Qualifier

/**
 * Lazily resolves a KeyValueStore each time it is invoked; qualifier and parameters are passed
 * through unchanged and may be null.
 */
class RefinerModelSpecialInjectKeyValueStore(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : Function0<Any> {
    override fun invoke(): Any {
        // A scope component resolves from its own scope,
        // any other component from the scope of its Koin instance
        val scope = when {
            thisInject is KoinScopeComponent -> thisInject.a()
            else -> thisInject.getKoin().j().d()
        }
        // Resolution is keyed by KeyValueStore's class plus the optional qualifier.
        return scope.e(
            KeyValueStore::class,
            qualifier,
            parameters
        )
    }
}
