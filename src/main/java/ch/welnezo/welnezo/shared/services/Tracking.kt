/*
 * Declares a dependency-injection qualifier that tells apart bindings marked @Tracking.
 */
package ch.welnezo.welnezo.shared.services

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class Tracking
