/*
 * Seller with a required Int id; name, city and zipCode may be null.
 */
package ch.welnezo.welnezo.migration.model

data class Seller(
    val city: String?,
    val id: Int,
    val name: String?,
    val zipCode: String?
)
