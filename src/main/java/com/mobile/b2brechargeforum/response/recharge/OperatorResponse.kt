/*
 * Operator list reply wrapping OperatorDataItem rows; Data stays null if the key is absent.
 */
package com.mobile.b2brechargeforum.response.recharge

import com.google.gson.annotations.SerializedName

data class OperatorResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<OperatorDataItem>? = null
)
