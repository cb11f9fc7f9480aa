/*
 * Gson-mapped error entry with three optional fields; toString renders "key: message (devHint)"
 * and prints null for absent ones.
 */
package ch.welnezo.core.api

import com.google.gson.annotations.SerializedName

data class Error(@SerializedName("key") val key: String? = null, @SerializedName("message") val message: String? = null, @SerializedName("devHint") val devHint: String? = null) {

    override fun toString(): String {
        return String.format("%s: %s (%s)", key, message, devHint)
    }
}
