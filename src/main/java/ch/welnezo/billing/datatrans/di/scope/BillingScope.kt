/*
 * Dagger scope kept at runtime: one instance of each marked binding per scoped component.
 */
package ch.welnezo.billing.datatrans.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BillingScope
