/*
 * Outermost JSON wrapper that Gson writes as an object with the key "body".
 */
package ch.welnezo.thirdparty.dmp.remote

import com.google.gson.annotations.SerializedName

data class BivrostBody (
    @SerializedName("body") val body: BivrostProfile
)
