/*
 * A field-free CoreException subtype, told apart from other exceptions only by its type.
 */
package ch.welnezo.core.consumer.traces.entity

import ch.welnezo.core.exceptions.CoreException

class NoPriceReductionException : CoreException()
