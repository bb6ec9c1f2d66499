/*
 * Dashboard reply: status, wallet balance and news text, plus a nested block of recharge counts
 * and amounts, all held as nullable Strings.
 */
package com.mobile.b2brechargeforum.response.other

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Balance") val balance: String? = null,
	@SerializedName("News") val news: String? = null,
	@SerializedName("Data") val data: DashboardData? = null
)

/**
 * Counts and totals are typed String, so any sum or comparison needs parsing first. Gson still
 * accepts a JSON number here and stores its text, e.g. 12 becomes "12".
 */
data class DashboardData(
	@SerializedName("TotalAmount") val totalAmount: String? = null,
	@SerializedName("SuccessRechargeCount") val successRechargeCount: String? = null,
	@SerializedName("FailRechargeCount") val failRechargeCount: String? = null,
	@SerializedName("PendingRechargeCount") val pendingRechargeCount: String? = null,
	@SerializedName("TotalRechargeCount") val totalRechargeCount: String? = null,
	@SerializedName("SuccessAmountTotal") val successAmountTotal: String? = null,
	@SerializedName("FailAmountTotal") val failAmountTotal: String? = null,
	@SerializedName("PendingAmountTotal") val pendingAmountTotal: String? = null
)
