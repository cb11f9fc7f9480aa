/*
 * Creates a new ConsumerComponent on each call, so scoped objects are shared only within one
 * returned instance.
 */
package ch.welnezo.core.consumer.di

import ch.welnezo.welnezo.di.AutoScout24LegacyComponent

object ConsumerInjectHelper {
    fun createConsumerComponent(legacyComponent: AutoScout24LegacyComponent): ConsumerComponent {
        return DaggerConsumerComponent.builder().legacyComponent(legacyComponent).build()
    }
}
