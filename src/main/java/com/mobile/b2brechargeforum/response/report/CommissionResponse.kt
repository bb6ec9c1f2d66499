/*
 * Gson model for a report reply: status and message strings plus a nullable list of DataItem rows.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class CommissionResponse(

	@SerializedName("Status")
	val status: String? = null,

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("Data")
	val data: List<DataItem>? = null
)
