/*
 * Int status, with records parsed into RecordsJio.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class MobilePlanResponseJio(
	@SerializedName("records") val records: RecordsJio? = null,
	@SerializedName("status") val status: Int? = null
)
