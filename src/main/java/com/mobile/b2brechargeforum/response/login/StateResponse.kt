/*
 * State list reply with Status, Message and a Data array of StateDataItem.
 */
package com.mobile.b2brechargeforum.response.login

import com.google.gson.annotations.SerializedName

data class StateResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<StateDataItem>? = null
)
