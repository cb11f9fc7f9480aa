/*
 * Gives each of the two constants a fixed integer id and boolean identity checks.
 */
package ch.welnezo.core.entities

enum class Domain(
    val id: Int,
) {
    As24(id = 1),
    Ms24(id = 2),
    ;

    val isAs24: Boolean get() = this == As24
    val isMs24: Boolean get() = this == Ms24
}
