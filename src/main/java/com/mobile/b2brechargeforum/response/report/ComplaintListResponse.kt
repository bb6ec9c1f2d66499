/*
 * Complaint list reply read by Gson: string status and message plus nullable ComplaintDataItem
 * records, each carrying its own Int status.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class ComplaintListResponse(

	@SerializedName("Status")
	val status: String? = null,

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("Data")
	val data: List<ComplaintDataItem>? = null
)
