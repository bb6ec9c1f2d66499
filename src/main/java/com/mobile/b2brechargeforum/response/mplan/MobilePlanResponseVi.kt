/*
 * Int status, with records parsed into RecordsVi.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class MobilePlanResponseVi(
	@SerializedName("records") val records: RecordsVi? = null,
	@SerializedName("status") val status: Int? = null
)
