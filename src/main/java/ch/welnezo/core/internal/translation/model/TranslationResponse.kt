/*
 * Gson-decoded envelope that wraps a Translation under "result" with its metaData and href;
 * normalizedQuery may be absent and then stays null.
 */
package ch.welnezo.core.internal.translation.model

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

internal data class TranslationResponse(

    @SerializedName("result")
    val result: Translation,

    @SerializedName("metaData")
    val metaData: MetaData,

    @SerializedName("href")
    val href: String,

    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null
)
