/*
 * Lookup reply with an Int status and one records object. That object gives the Operator and
 * comcircle strings and has its own Int status.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class MobileCheckResponse(
	@SerializedName("records") val records: MobileCheckRecords? = null,
	@SerializedName("status") val status: Int? = null
)

data class MobileCheckRecords(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("Operator") val operator: String? = null,
	@SerializedName("comcircle") val comcircle: String? = null
)
