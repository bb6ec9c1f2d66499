/*
 * Holds one row of a daily statement report as Gson reads it from JSON, each property filled from
 * the key named in its SerializedName annotation. Keys must match exactly, case included, so
 * "Bookingout" and "Bookingin" differ from the lowercase keys around them.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so a key missing from the JSON leaves that property null.
 * Properties typed Any? take whatever JSON value arrives: Gson gives a Double for a number, a
 * String for text and a map for an object. An Int? property needs a whole number, and a value such
 * as 12.5 makes the parse fail.
 */
data class DailyStatementDataItem(

	@field:SerializedName("TransactionType")
	val transactionType: Int? = null,

	@field:SerializedName("closingbal")
	val closingbal: Any? = null,

	@field:SerializedName("openingbal")
	val openingbal: Any? = null,

	@field:SerializedName("actualclosingbal")
	val actualclosingbal: Int? = null,

	@field:SerializedName("refundin")
	val refundin: Int? = null,

	@field:SerializedName("surchargeout")
	val surchargeout: Int? = null,

	@field:SerializedName("recharge")
	val recharge: Any? = null,

	@field:SerializedName("Bookingout")
	val bookingout: Int? = null,

	@field:SerializedName("diffopclbal")
	val diffopclbal: Int? = null,

	@field:SerializedName("servicechargein")
	val servicechargein: Int? = null,

	@field:SerializedName("PaymentType")
	val paymentType: Any? = null,

	@field:SerializedName("PaymentTypeId")
	val paymentTypeId: Any? = null,

	@field:SerializedName("servicechargeout")
	val servicechargeout: Int? = null,

	@field:SerializedName("UserName")
	val userName: Any? = null,

	@field:SerializedName("Amount")
	val amount: Int? = null,

	@field:SerializedName("compayout")
	val compayout: Any? = null,

	@field:SerializedName("paymentout")
	val paymentout: Int? = null,

	@field:SerializedName("compayin")
	val compayin: Any? = null,

	@field:SerializedName("revertout")
	val revertout: Int? = null,

	@field:SerializedName("Bookingin")
	val bookingin: Int? = null,

	@field:SerializedName("Type")
	val type: Any? = null,

	@field:SerializedName("revertin")
	val revertin: Int? = null,

	@field:SerializedName("surchargein")
	val surchargein: Int? = null,

	@field:SerializedName("CreatedDate")
	val createdDate: String? = null,

	@field:SerializedName("refundout")
	val refundout: Int? = null,

	@field:SerializedName("difference")
	val difference: Int? = null,

	@field:SerializedName("Id")
	val id: Int? = null,

	@field:SerializedName("paymentin")
	val paymentin: Any? = null,

	@field:SerializedName("UserAmount")
	val userAmount: Int? = null
)
