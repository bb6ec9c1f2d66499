/*
 * Holds one row of a refund report as Gson builds it from JSON, with each @SerializedName giving
 * the exact server key for the Kotlin property, for example "PayTrfId" to payTrfId and "sStatus"
 * to sStatus. Every parameter is nullable and defaults to null, so Kotlin also generates a
 * no-argument constructor, and any key missing from the response stays null instead of failing.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class RefundDataItem(

	@field:SerializedName("GateWayName")
	val gateWayName: String? = null,

	@field:SerializedName("Commission")
	val commission: String? = null,

	@field:SerializedName("CreditAmount")
	val creditAmount: Any? = null,

	@field:SerializedName("RechargeType")
	val rechargeType: String? = null,

	@field:SerializedName("Source")
	val source: String? = null,

	@field:SerializedName("Reason")
	val reason: String? = null,

	@field:SerializedName("Remark")
	val remark: String? = null,

	@field:SerializedName("PayTrfId")
	val payTrfId: Int? = null,

	@field:SerializedName("Surcharge")
	val surcharge: Any? = null,

	@field:SerializedName("PaymentTypeName")
	val paymentTypeName: String? = null,

	@field:SerializedName("CreditCreatedDate")
	val creditCreatedDate: String? = null,

	@field:SerializedName("sStatus")
	val sStatus: Int? = null,

	@field:SerializedName("PaymentTypeId")
	val paymentTypeId: Any? = null,

	@field:SerializedName("CreditType")
	val creditType: Int? = null,

	@field:SerializedName("RechargeId")
	val rechargeId: Int? = null,

	@field:SerializedName("MobileNo")
	val mobileNo: String? = null,

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Incentive")
	val incentive: Any? = null,

	@field:SerializedName("Circle")
	val circle: String? = null,

	@field:SerializedName("UserName")
	val userName: String? = null,

	@field:SerializedName("CreditTypeName")
	val creditTypeName: String? = null,

	@field:SerializedName("Amount")
	val amount: Any? = null,

	@field:SerializedName("ClosingBal")
	val closingBal: Any? = null,

	@field:SerializedName("CurrentAmount")
	val currentAmount: Any? = null,

	@field:SerializedName("OperatorId")
	val operatorId: String? = null,

	@field:SerializedName("CreditRechargeId")
	val creditRechargeId: Int? = null,

	@field:SerializedName("ServiceName")
	val serviceName: String? = null,

	@field:SerializedName("CreatedDate")
	val createdDate: String? = null,

	@field:SerializedName("IPAddress")
	val iPAddress: String? = null,

	@field:SerializedName("PersonalSurcharge")
	val personalSurcharge: String? = null,

	@field:SerializedName("OpeningBal")
	val openingBal: Any? = null
)
