/*
 * Bank list reply of the rnp package, holding rnp.DataItem rows or null.
 */
package com.mobile.b2brechargeforum.response.rnp

import com.google.gson.annotations.SerializedName

data class RNPBankResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<DataItem>? = null
)
