/*
 * One transfer history row. Amount and CreatedDate come as strings, so sorting or arithmetic on
 * them needs explicit parsing. TransactionStatus is the only numeric field and is read as an Int.
 * The keys keep the server spelling, such as Accountno and BankRefrenceNo.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class EKOTransactionDataItem(
	@SerializedName("Amount") val amount: String? = null,
	@SerializedName("CreatedDate") val createdDate: String? = null,
	@SerializedName("RecipientName") val recipientName: String? = null,
	@SerializedName("RecipientMobile") val recipientMobile: String? = null,
	@SerializedName("BankName") val bankName: String? = null,
	@SerializedName("Accountno") val accountno: String? = null,
	@SerializedName("RechargeId") val rechargeId: String? = null,
	@SerializedName("BankRefrenceNo") val bankRefrenceNo: String? = null,
	@SerializedName("TransactionStatus") val transactionStatus: Int? = null
)
