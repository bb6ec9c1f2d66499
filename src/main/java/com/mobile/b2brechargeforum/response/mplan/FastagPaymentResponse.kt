/*
 * Int status at the root and in every record. Records is a list whose entries may be null, and
 * Balance stays a string.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class FastagPaymentResponse(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("records") val records: List<FastagRecordsItem?>? = null
)

data class FastagRecordsItem(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("CustomerName") val customerName: String? = null,
	@SerializedName("Balance") val balance: String? = null
)
