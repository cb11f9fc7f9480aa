/*
 * One make/model slot of the search form. hasValue is true when any of its three fields holds
 * non-blank text.
 */
package ch.welnezo.welnezo.vehiclesearch.models

data class SearchMakeModel(
    val make: String? = null,
    val model: String? = null,
    val typeName: String? = null
) {
    fun hasValue() = !make.isNullOrBlank() || !model.isNullOrBlank() || !typeName.isNullOrBlank()
}
