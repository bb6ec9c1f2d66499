/*
 * Gson model of a statement reply: status, message and StatementDataItem rows, each left null when
 * its key is absent.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class StatementResponse(

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: MutableList<StatementDataItem>? = null
)
