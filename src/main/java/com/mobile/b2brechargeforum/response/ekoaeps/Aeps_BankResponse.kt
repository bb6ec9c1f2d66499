/*
 * Reply read by Aeps_BankActivity. Status is compared with "true", Message is shown otherwise, and
 * Data holds the banks.
 */
package com.mobile.b2brechargeforum.response.ekoaeps

import com.google.gson.annotations.SerializedName

data class Aeps_BankResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<BankDataItem>? = null
)
