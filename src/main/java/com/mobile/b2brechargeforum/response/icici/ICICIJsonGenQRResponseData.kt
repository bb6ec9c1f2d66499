/*
 * Nested QR result holding a status plus UpiTxnId, Url and SystemTransactionId, all nullable
 * strings.
 */
package com.mobile.b2brechargeforum.response.icici

import com.google.gson.annotations.SerializedName

data class ICICIJsonGenQRResponseData(
	@SerializedName("status") val status: String? = null,
	@SerializedName("UpiTxnId") val upiTxnId: String? = null,
	@SerializedName("Url") val url: String? = null,
	@SerializedName("SystemTransactionId") val systemTransactionId: String? = null
)
