package io.refiner.shared.businessmodel

import io.refiner.KoinComponent
import io.refiner.KoinScopeComponent
import io.refiner.Qualifier
import io.refiner.shared.api.RefinerApi

/**
 * Same resolution as the KeyValueStore injector, but keyed by RefinerApi; each invoke performs a
 * fresh lookup rather than caching.
 */
class RefinerModelSpecialInjectRefinerApi(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : Function0<Any> {
    override fun invoke(): Any {
        // If we know the [KoinScopeComponent] then we can use its scope value
        // Otherwise, use the scope value from the component's Koin instance
        val scope = when {
            thisInject is KoinScopeComponent -> thisInject.a()
            else -> thisInject.getKoin().j().d()
        }
        // A null qualifier or parameters lambda is forwarded as is to the scope lookup.
        return scope.e(
            RefinerApi::class,
            qualifier,
            parameters
        )
    }
}
