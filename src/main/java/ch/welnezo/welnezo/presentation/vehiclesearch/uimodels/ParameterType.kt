/*
 * Names three kinds of search parameter: free input, single choice or multiple choice.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.uimodels

enum class ParameterType {
    Input,
    SingleSelect,
    MultipleSelect
}
