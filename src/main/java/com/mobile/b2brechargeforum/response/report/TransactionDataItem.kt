/*
 * One transaction row; RechargeId is an Int. Amount is Any: Gson yields a Double for a JSON number
 * (99 becomes 99.0) and a String for quoted text, so display code must format both.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class TransactionDataItem(
	@SerializedName("OperatorSquareImg") val operatorSquareImg: String? = null,
	@SerializedName("Status") val status: String? = null,
	@SerializedName("MobileNo") val mobileNo: String? = null,
	@SerializedName("Amount") val amount: Any? = null,
	@SerializedName("ServiceName") val serviceName: String? = null,
	@SerializedName("CreatedDate") val createdDate: String? = null,
	@SerializedName("RechargeId") val rechargeId: Int? = null
)
