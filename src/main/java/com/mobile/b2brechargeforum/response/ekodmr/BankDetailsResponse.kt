/*
 * Holds a top-level Status and Message plus two optional nested objects under the keys data1 and
 * data2. Each nested class maps a single key, so Gson ignores any other fields in them.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class BankDetailsResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("data1") val data1: BankDetailsData1? = null,
	@SerializedName("data2") val data2: BankDetailsData2? = null
)

data class BankDetailsData1(@SerializedName("isVarify") val isVarify: String? = null)

data class BankDetailsData2(@SerializedName("status") val status: String? = null)
