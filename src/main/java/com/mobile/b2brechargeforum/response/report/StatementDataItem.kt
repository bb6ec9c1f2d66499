/*
 * One row of a statement report, filled by Gson from the JSON keys named in each SerializedName; a
 * key missing from the reply leaves its field at the null default.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON type arrives, so a number there comes out as a Double and
 * must be cast before use; key matching is case-sensitive, so "difference" binds only to a
 * lowercase key.
 */
data class StatementDataItem(

	@field:SerializedName("MobileNo")
	val mobileNo: String? = null,

	@field:SerializedName("TransactionType")
	val transactionType: Int? = null,

	@field:SerializedName("UserName")
	val userName: String? = null,

	@field:SerializedName("Amount")
	val amount: Any? = null,

	@field:SerializedName("POSName")
	val pOSName: Any? = null,

	@field:SerializedName("PayTransferInfo")
	val payTransferInfo: Any? = null,

	@field:SerializedName("CreateDate")
	val createDate: String? = null,

	@field:SerializedName("Remark")
	val remark: Any? = null,

	@field:SerializedName("Type")
	val type: String? = null,

	@field:SerializedName("PayTrfId")
	val payTrfId: Int? = null,

	@field:SerializedName("RechargeInfo")
	val rechargeInfo: RechargeInfo? = null,

	@field:SerializedName("PaymentType")
	val paymentType: String? = null,

	@field:SerializedName("difference")
	val difference: Int? = null,

	@field:SerializedName("Id")
	val id: Int? = null,

	@field:SerializedName("PaymentTypeId")
	val paymentTypeId: Int? = null,

	@field:SerializedName("OpeningBal")
	val openingBal: Int? = null,

	@field:SerializedName("RechargeId")
	val rechargeId: Int? = null,

	@field:SerializedName("UserAmount")
	val userAmount: Any? = null
)
