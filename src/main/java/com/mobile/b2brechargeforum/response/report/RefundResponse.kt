/*
 * Gson model of a refund reply: status, message and RefundDataItem rows, each left null when its
 * key is absent.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class RefundResponse(

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: MutableList<RefundDataItem>? = null
)
