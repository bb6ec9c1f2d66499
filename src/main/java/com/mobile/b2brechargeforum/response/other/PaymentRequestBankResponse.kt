/*
 * Bank list reply holding other.DataItem rows; Data is null, not empty, when the key is missing.
 */
package com.mobile.b2brechargeforum.response.other

import com.google.gson.annotations.SerializedName

data class PaymentRequestBankResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<DataItem>? = null
)
