/*
 * Lookup reply with a string status at the root and a list of nullable records. Each record maps
 * mixed-case keys such as customerName, Balance and planname to string properties, so balances and
 * dates need parsing before use.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class DthInfoResponse(
	@SerializedName("status") val status: String? = null,
	@SerializedName("records") val records: List<DthInfoRecordsItem?>? = null
)

data class DthInfoRecordsItem(
	@SerializedName("customerName") val customerName: String? = null,
	@SerializedName("Balance") val balance: String? = null,
	@SerializedName("MonthlyRecharge") val monthlyRecharge: String? = null,
	@SerializedName("status") val status: String? = null,
	@SerializedName("NextRechargeDate") val nextRechargeDate: String? = null,
	@SerializedName("planname") val planname: String? = null
)
