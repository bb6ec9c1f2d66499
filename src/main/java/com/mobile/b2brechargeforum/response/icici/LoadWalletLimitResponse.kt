/*
 * Limit reply whose Wallet value is parsed as an Int; it is null when the key is absent.
 */
package com.mobile.b2brechargeforum.response.icici

import com.google.gson.annotations.SerializedName

data class LoadWalletLimitResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Wallet") val wallet: Int? = null
)
