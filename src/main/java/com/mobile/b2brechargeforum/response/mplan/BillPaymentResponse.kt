/*
 * Unlike most replies here, status is an Int under a lowercase key, both at the root and in each
 * record. Records form a list whose elements may be null, and the bill amount and dates arrive as
 * strings.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class BillPaymentResponse(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("records") val records: List<BillRecordsItem?>? = null
)

data class BillRecordsItem(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("CustomerName") val customerName: String? = null,
	@SerializedName("Billamount") val billamount: String? = null,
	@SerializedName("Duedate") val duedate: String? = null,
	@SerializedName("Billdate") val billdate: String? = null
)
