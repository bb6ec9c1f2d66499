/*
 * Wraps the daily statement reply: a status, a message and a list of rows, all nullable.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class DailyStatementResponse(

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: List<DailyStatementDataItem>? = null
)
