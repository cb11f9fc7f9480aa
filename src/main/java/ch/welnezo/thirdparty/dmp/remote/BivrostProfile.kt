/*
 * Middle JSON wrapper that puts the user object under the "profile" key.
 */
package ch.welnezo.thirdparty.dmp.remote

import com.google.gson.annotations.SerializedName

data class BivrostProfile (
    @SerializedName("profile") val profile: BivrostUser
)
