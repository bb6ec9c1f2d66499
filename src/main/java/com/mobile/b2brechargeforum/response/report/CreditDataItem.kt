/*
 * One credit ledger row. Amount and CurrentAmount are Any, so Gson yields a Double for a JSON
 * number (150 becomes 150.0) and a String for quoted text; callers must handle both.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class CreditDataItem(
	@SerializedName("CreditTypeName") val creditTypeName: String? = null,
	@SerializedName("PaymentTypeName") val paymentTypeName: String? = null,
	@SerializedName("Amount") val amount: Any? = null,
	@SerializedName("CreatedDate") val createdDate: String? = null,
	@SerializedName("PaymentTypeId") val paymentTypeId: Int? = null,
	@SerializedName("UserName") val userName: String? = null,
	@SerializedName("DebitUserName") val debitUserName: String? = null,
	@SerializedName("CurrentAmount") val currentAmount: Any? = null,
	@SerializedName("Remark") val remark: String? = null
)
