/*
 * Carries an error key, message and developer hint.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

class Error {
    var key: String? = null
    var message: String? = null
    var devHint: String? = null

    /**
     * Formats as "key: message (devHint)", printing null for any unset field.
     */
    override fun toString(): String {
        return String.format("%s: %s (%s)", key, message, devHint)
    }
}
