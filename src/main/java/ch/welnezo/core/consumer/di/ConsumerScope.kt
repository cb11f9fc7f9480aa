/*
 * Dagger scope: one instance of each marked binding per scoped component.
 */
package ch.welnezo.core.consumer.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsumerScope
