/*
 * Recharge reply with an outer Status and Message, plus per-recharge rows that each carry a status
 * and message of their own.
 */
package com.mobile.b2brechargeforum.response.recharge

import com.google.gson.annotations.SerializedName

data class RechargeResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<RechargeDataItem?>? = null
)

/**
 * Amount and Balance are Strings. A row can itself be null, since the list type allows null
 * elements.
 */
data class RechargeDataItem(
	@SerializedName("MobileNo") val mobileNo: String? = null,
	@SerializedName("Amount") val amount: String? = null,
	@SerializedName("ServiceName") val serviceName: String? = null,
	@SerializedName("TransId") val transId: String? = null,
	@SerializedName("Balance") val balance: String? = null,
	@SerializedName("RechargeStatus") val rechargeStatus: String? = null,
	@SerializedName("Message") val message: String? = null
)
