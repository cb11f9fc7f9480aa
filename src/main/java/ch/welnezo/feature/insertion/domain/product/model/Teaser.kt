/*
 * Read-only teaser text: a title, a description and a free-form type string.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface Teaser {
    val title: String
    val description: String
    val type: String
}
