/*
 * One bank row for payment requests; not the DataItem of report or rnp.
 */
package com.mobile.b2brechargeforum.response.other

import com.google.gson.annotations.SerializedName

data class DataItem(
	@SerializedName("CommonBankDetails") val commonBankDetails: String? = null,
	@SerializedName("BankName") val bankName: String? = null
)
