/*
 * Which comment error the transformer should show; NO_ERROR clears it.
 */
package ch.welnezo.feature.rating.ui.transformers

enum class ErrorType { NO_ERROR, EMPTY_COMMENT, EXCEEDING_CHARACTERS }
