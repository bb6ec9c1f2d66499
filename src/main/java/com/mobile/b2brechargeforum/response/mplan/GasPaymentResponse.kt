/*
 * Unlike the bill reply, records here is a single object, not a list. It has its own Int status,
 * and the customer name, amounts and due date arrive as strings.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class GasPaymentResponse(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("records") val records: GasRecords? = null
)

data class GasRecords(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("CustomerName") val customerName: String? = null,
	@SerializedName("BillAmount") val billAmount: String? = null,
	@SerializedName("DueAmt") val dueAmt: String? = null,
	@SerializedName("Duedate") val duedate: String? = null
)
