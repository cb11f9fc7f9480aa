/*
 * Wraps the list of addresses from a remote response; metadata, href and the normalized query are
 * optional and default to null.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class AddressesResponse(
  @SerializedName("result")
  var result: List<AddressResponse>,
  @SerializedName("metaData")
  var metaData: MetaData? = null,
  @SerializedName("href")
  var href: String? = null,
  @SerializedName("normalizedQuery")
  var normalizedQuery: String? = null,
)
