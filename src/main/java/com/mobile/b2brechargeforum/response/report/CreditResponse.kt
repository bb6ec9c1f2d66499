/*
 * Credit report reply wrapping CreditDataItem rows; a missing Data key leaves data null.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class CreditResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<CreditDataItem>? = null
)
