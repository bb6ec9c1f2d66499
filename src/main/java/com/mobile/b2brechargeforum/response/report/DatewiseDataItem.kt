/*
 * One service's recharge amount and commission for the date-wise report, both held as Strings.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class DatewiseDataItem(
	@SerializedName("ServiceName") val serviceName: String? = null,
	@SerializedName("RechargeAmount") val rechargeAmount: String? = null,
	@SerializedName("Commission") val commission: String? = null
)
