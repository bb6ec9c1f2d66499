/*
 * The beneficiary list sits two levels deep: first the root Data object, then its lowercase data
 * array of BenDataItem.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class BenificiaryResponse(@SerializedName("Data") val data: BenificiaryData? = null)

data class BenificiaryData(
	@SerializedName("status") val status: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("data") val data: List<BenDataItem>? = null
)
