/*
 * Same shape as LoadBalanceQrResponse: Status, Message and an optional nested QR data object.
 */
package com.mobile.b2brechargeforum.response.icici

import com.google.gson.annotations.SerializedName

data class LoadQrResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("ICICIJsonGenQRResponseData") val iciciJsonGenQRResponseData: ICICIJsonGenQRResponseData? = null
)
