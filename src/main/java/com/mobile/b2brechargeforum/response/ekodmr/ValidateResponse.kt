/*
 * Combines a top-level Status and Message with two nested objects. Data repeats a lowercase status
 * and message, and CompanyData carries the used, total and available limits. The limits are
 * strings, so they must be parsed before they can be compared.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class ValidateResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: ValidateData? = null,
	@SerializedName("CompanyData") val companyData: CompanyData? = null
)

data class ValidateData(@SerializedName("status") val status: String? = null, @SerializedName("message") val message: String? = null)

data class CompanyData(
	@SerializedName("UsedLimit") val usedLimit: String? = null,
	@SerializedName("TotalLimit") val totalLimit: String? = null,
	@SerializedName("AvailableLimit") val availableLimit: String? = null
)
