/*
 * Stateless CoreException subtype; callers distinguish it solely by its type.
 */
package ch.welnezo.core.consumer.searchjob.exceptions

import ch.welnezo.core.exceptions.CoreException

class TooManyHitsException : CoreException()
