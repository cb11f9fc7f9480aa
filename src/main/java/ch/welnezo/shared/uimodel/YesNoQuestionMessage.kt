/*
 * Holds the question text and the labels for its negative and positive answers.
 */
package ch.welnezo.shared.uimodel

data class YesNoQuestionMessage(
    val question: String,
    val negativeAnswer: String,
    val positiveAnswer: String
)
